/*
 * Turns a RectangleStyle into a Mosaic DrawableModel for a rectangle whose fill, stroke color,
 * stroke width and corner radius all come from the style.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
internal fun RectangleStyle.toDrawableModel(): DrawableModel = DrawableModels.drawable {
  rectangle(
      color = color.toColorModel(),
      strokeColor = borderColor.toColorModel(),
      strokeWidth = borderWidth,
      cornerRadius = shape.size
  )
}
