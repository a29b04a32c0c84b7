/*
 * Turns a circle model into an oval GradientDrawable, resolving its colors and stroke width
 * against the context.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable

internal class CircleDrawableRef(context: Context) :
  ShapeDrawableRef<CircleDrawableModel>(context) {
  override fun createShape(model: CircleDrawableModel): GradientDrawable {
    return GradientDrawable().apply {
      shape = GradientDrawable.OVAL
      color = model.color.toColorStateList(context)
      // The stroke is always set, even when the model keeps its default width and color.
      setStroke(
        model.strokeWidth.toSize(context),
        model.strokeColor.toColorStateList(context)
      )
    }
  }
}
