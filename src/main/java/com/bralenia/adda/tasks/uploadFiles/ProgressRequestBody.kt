/*
 * Decorates an OkHttp RequestBody so that every chunk the delegate writes passes through
 * CountingSink. CountingSink keeps a running byte total and reports it, with the content length,
 * to the listener.
 */
package com.bralenia.adda.tasks.uploadFiles

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

/**
 * Wraps a request body and reports the bytes written so far while it is sent.
 */
class ProgressRequestBody(private val delegate: RequestBody, private val listener: ProgressListener) : RequestBody() {

    interface ProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val countingSink = Okio.buffer(CountingSink(sink))
        delegate.writeTo(countingSink)
        // Flushing pushes the buffered tail through CountingSink; without it the last bytes would
        // be neither counted nor sent.
        countingSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Totals are cumulative: writes of 8192 and 4000 bytes report 8192 and then 12192. A
            // fresh sink per writeTo call means a second send counts from zero again.
            listener.onProgress(bytesWritten, contentLength())
        }
    }
}
