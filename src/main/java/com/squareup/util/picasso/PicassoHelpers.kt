package com.squareup.util.picasso

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.util.Optional
import io.reactivex.Scheduler
import io.reactivex.Single
import shadow.com.squareup.picasso.Callback
import shadow.com.squareup.picasso.Picasso
import shadow.com.squareup.picasso.RequestCreator
import shadow.com.squareup.picasso.Target

object PicassoHelpers {

  /**
   * Load the request into a [Bitmap], returning that value through an RxJava [Single].
   * If the load fails, an empty [Optional] will be returned.
   */
  @JvmStatic fun optionalBitmap(
    request: RequestCreator,
    mainScheduler: Scheduler
  ): Single<Optional<Bitmap>> {
    // Failure emits an empty Optional instead of an error, so subscribers only see success.
    return Single.create<Optional<Bitmap>> { emitter ->
      request.into(object : Target {
        override fun onBitmapLoaded(
          bitmap: Bitmap,
          from: Picasso.LoadedFrom
        ) {
          emitter.emitIfNotDisposed(Optional.of(bitmap))
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
          emitter.emitIfNotDisposed(Optional.empty())
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
          // No-op.
        }
      })
    }.subscribeOn(mainScheduler)
  }

  /**
   * Prefetch the image specified by the [RequestCreator] to memory and disk.
   * Callers can subscribe to the result of the operation via the emitted [Single].
   */
  fun prefetch(
    request: RequestCreator,
    mainScheduler: Scheduler
  ): Single<Boolean> {
    // Fetch failure maps to false instead of an error, so the Single always succeeds.
    return Single.create<Boolean> { emitter ->
      request.fetch(object : Callback {
        override fun onSuccess() {
          emitter.emitIfNotDisposed(true)
        }

        override fun onError(e: Exception?) {
          emitter.emitIfNotDisposed(false)
        }
      })
    }.subscribeOn(mainScheduler)
  }

  @JvmStatic
  fun twoTone(): String = "twotone()"
}
