/*
 * Describes an image leaf in a Mosaic model tree: its params, the drawable to show, and the
 * ImageViewRef that draws it.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.ImageView

import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated(message = "Mosaic is deprecated. Use Market. See go.example/deprecation")
public data class ImageModel<P : Any>(
  override val params: P,

  /**
   * [ImageViewRef] leverages [DrawableModel] to render a drawable
   * into image view.
   */
  @PublishedApi internal var drawable: DrawableModel? = null
) : StandardUiModel<ImageView, P>(), DrawableModelContext {

  /**
   * Each added drawable replaces the previous one, so only the last one added is shown.
   */
  override fun add(model: DrawableModel) {
    drawable = model
  }

  override fun createViewRef(context: Context): ViewRef<*, *> {
    return ImageViewRef(context)
  }
}
