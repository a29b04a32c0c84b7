/*
 * Holds the drawable for a plain image and creates an ImageViewRef to render it. The drawable is
 * set either directly in a builder block or through add.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ImageView
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Provides platform specific view that allows you to show an image.
 */
data class ImageUiModel<P>(
  override val params: P,
  private var _drawable: DrawableModel? = null
) : DrawableModelContext, StandardUiModel<ImageView, P>() {

  override fun createViewRef(context: Context): ViewRef<*, *> = ImageViewRef(context)

  /**
   * Reading drawable before any value is set throws IllegalStateException from checkNotNull. The
   * backing field stays private and nullable so the model can start empty.
   */
  public var drawable: DrawableModel
    get() = checkNotNull(_drawable)
    set(value) {
      _drawable = value
    }

  override fun add(model: DrawableModel) {
    drawable = model
  }
}
