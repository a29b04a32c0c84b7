/*
 * Chooses rounding for ShapePath.rect: none, one radius pair for all corners, or a separate pair
 * per corner.
 */
package com.squareup.qrcodegenerator.custom.graphics

sealed class RectRounding {
  object None : RectRounding()
  data class AllCornersRounded(val cornerRounding: CornerRounding) : RectRounding()
  data class CornersRounded(
    val topLeft: CornerRounding,
    val topRight: CornerRounding,
    val bottomRight: CornerRounding,
    val bottomLeft: CornerRounding
  ) : RectRounding()
}
