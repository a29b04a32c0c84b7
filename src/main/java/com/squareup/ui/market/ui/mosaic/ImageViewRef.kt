/*
 * Draws an ImageModel into a plain image view that has no children.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

/**
 * Internal implementation of [image].
 */
internal class ImageViewRef(
  context: Context
) : StandardViewRef<ImageModel<*>, ImageView>(context) {

  override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

  override fun createView(
    context: Context,
    model: ImageModel<*>
  ) = AppCompatImageView(context)

  override fun doBind(
    oldModel: ImageModel<*>?,
    newModel: ImageModel<*>
  ) {
    super.doBind(oldModel, newModel)
    // The drawable is rebuilt and set only when the drawable model differs from the one at the
    // last bind, so rebinding an equal model keeps the current drawable instance.
    ifChangedOrNew(
      oldValue = oldModel?.drawable,
      newValue = newModel.drawable
    ) { drawableModel ->
      // evaluate the drawable method to render it into the view.
      drawableModel!!.toDrawable(context).also { drawable ->
        androidView.setImageDrawable(drawable)
      }
    }
  }
}
