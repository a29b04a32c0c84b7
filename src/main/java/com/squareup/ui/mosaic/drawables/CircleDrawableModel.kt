/*
 * Holds a circle's fill color and stroke, and reports its single size as both width and height;
 * createDrawableRef hands drawing off to a CircleDrawableRef.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableRef

data class CircleDrawableModel(
  var size: DimenModel? = null,
  var color: ColorModel = FixedColorModel(0),
  var strokeWidth: DimenModel = 0.mpx,
  var strokeColor: ColorModel = FixedColorModel(0),
) : ShapeDrawableModel() {
  /**
   * A null size leaves both width and height null.
   */
  override val width: DimenModel?
    get() = size
  override val height: DimenModel?
    get() = size

  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return CircleDrawableRef(context)
  }
}
