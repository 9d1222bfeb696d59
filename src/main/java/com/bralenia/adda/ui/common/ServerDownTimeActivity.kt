/*
 * Shows a server-downtime message passed to start, and polls the server status while the screen is
 * started. onStart posts the check at once. A failed check posts it again one minute later, and a
 * successful one calls AppUtils.startApp. onStop removes any pending check, and each check
 * re-reads isStarted, so polling only runs between onStart and onStop.
 */
package com.bralenia.adda.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonElement
import com.bralenia.adda.dagger.NetworkComponentProvider
import com.bralenia.adda.databinding.ActivityServerDownTimeBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.utils.AppUtils
import timber.log.Timber

class ServerDownTimeActivity : BaseActivity() {

  private lateinit var binding: ActivityServerDownTimeBinding

  /**
   * Kept as one instance so that removeCallbacks in onStop matches the exact Runnable that was
   * posted.
   */
  private val statusCheckRunnable = Runnable { checkStatusIfStarted() }

  override fun inflateAndGetViewBinding(): ViewBinding {
    binding = ActivityServerDownTimeBinding.inflate(layoutInflater)
    return binding
  }

  override fun setUp(savedInstanceState: Bundle?) {
    val message = intent.getStringExtra(EXTRA_MSG)

    binding.tvMessage.text = message
  }

  override fun onStart() {
    super.onStart()
    runAfterDelay(0)
  }

  override fun onStop() {
    binding.root.removeCallbacks(statusCheckRunnable)
    super.onStop()
  }

  private fun runAfterDelay(delay: Long) {
    binding.root.postDelayed(statusCheckRunnable, delay)
  }

  private val checkStatusIfStarted: () -> Unit = {
    if (isStarted) {
      Timber.d("checking status again")
      addDisposable(
        disposable = NetworkComponentProvider.networkComponent
          .myAddaService
          .checkServerStatus("")
          .subscribe { _: JsonElement?, throwable: Throwable? ->
            if (throwable != null) {
              runAfterDelay(INTERVAL)
            } else {
              AppUtils.startApp()
            }
          }
      )
    }
  }

  companion object {

    private const val EXTRA_MSG = "message"

    /**
     * One minute in milliseconds: 1 * 60 * 1000 = 60000.
     */
    private const val INTERVAL: Long = 1 * 60 * 1000

    @JvmStatic
    fun start(context: Context, message: String) {
      val intent = Intent(context, ServerDownTimeActivity::class.java)
      intent.putExtra(EXTRA_MSG, message)
      // Clears the existing task, so this screen replaces whatever was open instead of sitting on
      // top of it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
