/*
 * Holds the settings for a rectangle shape: size, fill, stroke and corner radius. It supplies a
 * RectangleDrawableRef that turns them into a drawable.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableRef

data class RectangleDrawableModel(
  override var width: DimenModel? = null,
  override var height: DimenModel? = null,
  var color: ColorModel = FixedColorModel(0),
  var strokeWidth: DimenModel? = null,
  var strokeColor: ColorModel = FixedColorModel(0),
  var cornerRadius: DimenModel = 0.mpx
) : ShapeDrawableModel() {
  /**
   * Each call builds a new ref bound to the given context.
   */
  override fun createDrawableRef(context: Context): DrawableRef<*, *> =
    RectangleDrawableRef(context)
}
