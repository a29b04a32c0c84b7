/*
 * Builds a GradientDrawable rectangle from a RectangleDrawableModel, with fill, corner radius and
 * an optional stroke.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable

class RectangleDrawableRef(
  context: Context
) : ShapeDrawableRef<RectangleDrawableModel>(context) {
  override fun createShape(model: RectangleDrawableModel): GradientDrawable =
    GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      setColor(model.color.toColorStateList(context))
      cornerRadius = model.cornerRadius.toFloat(context)

      // A stroke is added only when strokeWidth is non-null and resolves above zero.
      model.strokeWidth?.let {
        if (it.toFloat(context) > 0) {
          setStroke(it.toSize(context), model.strokeColor.toColorStateList(context))
        }
      }
    }
}
