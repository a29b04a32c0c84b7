package com.squareup.qrcodegenerator.custom.graphics

/**
 * A path representing a shape. This path can be closed or open; if closed, it can be
 * filled, and combined (union'd/subtracted) with other paths. If opened, it can be
 * stroked.
 */
interface ShapePath {
  fun moveTo(x: Float, y: Float)

  fun lineTo(x: Float, y: Float)

  fun cubicCurve(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float
  )

  fun circle(
    centerX: Float,
    centerY: Float,
    radius: Float,
    direction: Direction = Direction.CLOCKWISE
  )

  /**
   * Links up the first point of the current contour with the last, finishing off the path.
   */
  fun closePath()

  fun rect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    rounding: RectRounding = RectRounding.None,
    direction: Direction = Direction.CLOCKWISE
  )

  /**
   * Both operators return a new path; neither operand is modified.
   */
  operator fun plus(otherPath: ShapePath): ShapePath

  operator fun minus(otherPath: ShapePath): ShapePath
}
