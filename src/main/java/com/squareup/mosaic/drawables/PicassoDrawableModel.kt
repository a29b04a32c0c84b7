/*
 * Holds the inputs for loading a remote image with Picasso over a placeholder. Its ref builds the
 * drawable and reports failed loads through the optional callback.
 */
package com.squareup.mosaic.drawables

import android.content.Context
import com.squareup.picasso3.Picasso
import com.squareup.picasso3.Transformation
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableRef

internal data class PicassoDrawableModel(
  val placeholder: DrawableModel,
  val picasso: Picasso,
  val transformations: List<Transformation>,
  val url: String,
  val height: DimenModel?,
  val width: DimenModel?,
  val error: DrawableModel? = null,
  val onBitmapLoadFail: (() -> Unit)? = null,
) : DrawableModel() {

  init {
    // A blank or empty url makes construction throw IllegalArgumentException.
    require(url.isNotBlank()) { "Url cannot be blank or empty" }
  }

  override fun createDrawableRef(context: Context): DrawableRef<*, *> =
    PicassoDrawableRef(context, onBitmapLoadFail)
}
