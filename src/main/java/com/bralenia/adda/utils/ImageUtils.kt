/*
 * Loads remote images through Glide, either into an ImageView or into a caller-supplied lambda.
 * The three loadImage overloads build the same request: url, placeholder, error drawable, disk
 * cache strategy and an optional circle crop. They differ only in what is passed to Glide.with,
 * which decides whose lifecycle the request follows. The Context overload hands FragmentActivity
 * contexts to the activity overload. downloadImage skips the view and reports the outcome through
 * its callback.
 */
package com.bralenia.adda.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageUtils {

  /**
   * The callback runs at most once per outcome: with the loaded drawable on success, or with
   * Glide's error drawable on failure.
   */
  fun downloadImage(context: Context, url: String,
      diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
      callback: (Drawable?) -> Unit) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(diskCacheStrategy)
        .into(object : CustomTarget<Drawable>() {
          // Left empty, so clearing the target never reaches the callback and callers see only
          // success or failure.
          override fun onLoadCleared(placeholder: Drawable?) {
          }

          // No error resource is set on this request, so the value passed on may be null.
          override fun onLoadFailed(errorDrawable: Drawable?) {
            callback(errorDrawable)
          }

          override fun onResourceReady(resource: Drawable,
              transition: Transition<in Drawable>?) {
            callback(resource)
          }
        })
  }

  @JvmStatic @JvmOverloads fun loadImage(fragment: Fragment, url: String?, imageView: ImageView,
      placeHolder: Int, errorRes: Int = placeHolder, circleCrop: Boolean = false,
      diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC) {
    val builder = Glide.with(fragment)
        .load(url)
        .placeholder(placeHolder)
        .error(errorRes)
        .diskCacheStrategy(diskCacheStrategy)
    if (circleCrop) {
      builder.circleCrop()
    }
    builder.into(imageView)
  }

  @JvmStatic @JvmOverloads fun loadImage(activity: FragmentActivity, url: String?,
      imageView: ImageView,
      placeHolder: Int, errorRes: Int = placeHolder, circleCrop: Boolean = false,
      diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC) {
    val builder = Glide.with(activity)
        .load(url)
        .placeholder(placeHolder)
        .error(errorRes)
        .diskCacheStrategy(diskCacheStrategy)
    if (circleCrop) {
      builder.circleCrop()
    }
    builder.into(imageView)
  }

  @JvmStatic @JvmOverloads fun loadImage(context: Context, url: String?, imageView: ImageView,
      placeHolder: Int,
      errorRes: Int = placeHolder, circleCrop: Boolean = false,
      diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC) {
    // Routing activities to the FragmentActivity overload ties the request to that activity's
    // lifecycle. Any other context, such as the application context, falls through to
    // Glide.with(context) below.
    if(context is FragmentActivity) {
      loadImage(context, url, imageView, placeHolder, errorRes, circleCrop, diskCacheStrategy)
      return
    }
    val builder = Glide.with(context)
      .load(url)
      .placeholder(placeHolder)
      .error(errorRes)
      .diskCacheStrategy(diskCacheStrategy)
    if (circleCrop) {
      builder.circleCrop()
    }
    builder.into(imageView)
  }

}
