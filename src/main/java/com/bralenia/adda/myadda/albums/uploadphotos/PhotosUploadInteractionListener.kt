package com.bralenia.adda.myadda.albums.uploadphotos

import com.bralenia.adda.myadda.pojos.GalleryInformation
import com.bralenia.adda.pojo.GalleryImage

/**
 * Implemented by PhotosUploadActivity for the fragments of the upload-photos flow.
 */
interface PhotosUploadInteractionListener {
    fun selectAlbum()
    fun createNewAlbum()
    fun uploadPhotos(selectedAlbum: GalleryInformation?, imagesList: ArrayList<GalleryImage>, caption: String)
}
