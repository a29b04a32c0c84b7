/*
 * Renders an ImageUiModel into a plain ImageView with no children. Each bind passes the model's
 * drawable through updateOrReplace together with the stored drawableRef, and the callback sets the
 * resulting drawable on the view.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ImageView
import com.squareup.ui.mosaic.core.DrawableRef
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

internal class ImageViewRef(
  context: Context
) : StandardViewRef<ImageUiModel<*>, ImageView>(context) {

  private var drawableRef: DrawableRef<*, *>? = null

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  override fun createView(context: Context, model: ImageUiModel<*>): ImageView {
    return ImageView(context)
  }

  override fun doBind(oldModel: ImageUiModel<*>?, newModel: ImageUiModel<*>) {
    super.doBind(oldModel, newModel)

    // The returned ref is kept for the next bind. The drawable getter throws if the model never
    // received a drawable.
    drawableRef = drawableRef.updateOrReplace(
      androidView.context,
      newModel.drawable
    ) { _, newDrawable ->
      androidView.setImageDrawable(newDrawable)
    }
  }
}
