/*
 * Shows the placeholder at once and fades to the Picasso-loaded bitmap, or to the error drawable
 * on failure. The load starts while the drawable is being created. The returned wrapper cancels
 * the load when the drawable is hidden.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.squareup.noho.FadingDrawable
import com.squareup.picasso3.BitmapTarget
import com.squareup.picasso3.Picasso
import com.squareup.ui.mosaic.core.ImmutableDrawableRef

internal class PicassoDrawableRef(
  val context: Context,
  val onBitmapLoadFail: (() -> Unit)?,
) : ImmutableDrawableRef<PicassoDrawableModel, Drawable>() {

  override fun createDrawable(model: PicassoDrawableModel): Drawable {
    val fadingDrawable = FadingDrawable(model.placeholder.toDrawable(context))
    // The same target object goes to both the wrapper and the request, so the wrapper's
    // cancelRequest matches this load.
    val bitmapTarget =
      object : BitmapTarget {
        override fun onBitmapLoaded(
          bitmap: Bitmap,
          from: Picasso.LoadedFrom,
        ) {
          fadingDrawable.fadeTo(BitmapDrawable(context.resources, bitmap), FADE_DURATION_MILLISECONDS)
        }

        override fun onBitmapFailed(
          error: Exception,
          errorDrawable: Drawable?,
        ) {
          // The callback runs on every failure, even with no error model; in that case the
          // placeholder stays shown.
          onBitmapLoadFail?.invoke()
          model.error?.let { errorModel ->
            fadingDrawable.fadeTo(errorModel.toDrawable(context), duration = FADE_DURATION_MILLISECONDS)
          }
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
          // Do nothing
        }
      }
    val drawableWrapper =
      PicassoDrawableWrapper(model.picasso, bitmapTarget, fadingDrawable)
    var requestCreator = model.picasso.load(model.url)

    if (model.transformations.isNotEmpty()) {
      requestCreator = requestCreator.transform(model.transformations)
    }

    val height = model.height?.toOffset(context)
    val width = model.width?.toOffset(context)

    // Resize and center-crop apply only when both sizes are positive. For example, width 120 with
    // height 0 skips both.
    if (height.notNullOrZero() && width.notNullOrZero()) {
      requestCreator =
        requestCreator
          .resize(checkNotNull(width), checkNotNull(height))
          .centerCrop()
    }

    requestCreator.into(bitmapTarget)
    return drawableWrapper
  }
}
