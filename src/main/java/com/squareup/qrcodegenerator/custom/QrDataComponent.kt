/*
 * Gives QR drawing components two ShapePath helpers that add a rectangle from its top-left corner
 * and size. One takes arc sizes, the other a RectRounding; the first converts its arcs and
 * delegates to the second.
 */
package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.CornerRounding
import com.squareup.qrcodegenerator.custom.graphics.Direction
import com.squareup.qrcodegenerator.custom.graphics.RectRounding
import com.squareup.qrcodegenerator.custom.graphics.ShapePath

internal open class QrDataComponent {
  protected fun ShapePath.addShape(
    topLeftX: Float,
    topLeftY: Float,
    width: Float,
    height: Float,
    arcWidth: Float = 0f,
    arcHeight: Float = 0f,
    direction: Direction = Direction.CLOCKWISE,
  ) {
    addShape(
      topLeftX = topLeftX,
      topLeftY = topLeftY,
      width = width,
      height = height,
      rounding = when {
        // Any nonzero arc rounds all four corners with those radii, while both arcs at zero give a
        // plain rectangle.
        arcWidth != 0f || arcHeight != 0f -> {
          RectRounding.AllCornersRounded(
            CornerRounding(
              radiusX = arcWidth,
              radiusY = arcHeight,
            ),
          )
        }
        else -> {
          RectRounding.None
        }
      },
      direction = direction,
    )
  }

  protected fun ShapePath.addShape(
    topLeftX: Float,
    topLeftY: Float,
    width: Float,
    height: Float,
    rounding: RectRounding = RectRounding.None,
    direction: Direction = Direction.CLOCKWISE,
  ) {
    // Width and height become right and bottom edge coordinates.
    rect(topLeftX, topLeftY, topLeftX + width, topLeftY + height, rounding, direction)
  }
}
