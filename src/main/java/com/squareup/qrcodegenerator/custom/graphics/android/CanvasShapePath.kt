/*
 * Implements ShapePath over an Android Path, forwarding each drawing call and converting Direction
 * to Path.Direction. rect picks addRect or one of two addRoundRect overloads according to the
 * RectRounding variant. plus and minus build a new Path with Path.op, leaving both operands
 * unchanged, and both cast the other path to CanvasShapePath.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Path
import com.squareup.qrcodegenerator.custom.graphics.Direction
import com.squareup.qrcodegenerator.custom.graphics.RectRounding
import com.squareup.qrcodegenerator.custom.graphics.ShapePath

class CanvasShapePath(val path: Path = Path()) : ShapePath {

  override fun moveTo(x: Float, y: Float) {
    path.moveTo(x, y)
  }

  override fun lineTo(x: Float, y: Float) {
    path.lineTo(x, y)
  }

  override fun cubicCurve(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
    path.cubicTo(x1, y1, x2, y2, x3, y3)
  }

  override fun circle(
    centerX: Float,
    centerY: Float,
    radius: Float,
    direction: Direction
  ) {
    path.addCircle(centerX, centerY, radius, getDirection(direction))
  }

  override fun rect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    rounding: RectRounding,
    direction: Direction
  ) {
    if (rounding is RectRounding.None) {
      path.addRect(left, top, right, bottom, getDirection(direction))
    } else if (rounding is RectRounding.AllCornersRounded) {
      val radiusX = rounding.cornerRounding.radiusX
      val radiusY = rounding.cornerRounding.radiusY
      path.addRoundRect(
        left, top, right, bottom, radiusX, radiusY,
        getDirection(direction)
      )
    } else if (rounding is RectRounding.CornersRounded) {
      // addRoundRect takes eight values, an x and y radius for each corner, going clockwise from
      // top-left.
      val radii = floatArrayOf(
        rounding.topLeft.radiusX, rounding.topLeft.radiusY,
        rounding.topRight.radiusX, rounding.topRight.radiusY,
        rounding.bottomRight.radiusX, rounding.bottomRight.radiusY,
        rounding.bottomLeft.radiusX, rounding.bottomLeft.radiusY,
      )
      path.addRoundRect(
        left, top, right, bottom, radii,
        getDirection(direction)
      )
    }
  }

  override fun closePath() {
    path.close()
  }

  override fun plus(otherPath: ShapePath): ShapePath {
    val newPath = Path()
    // Path.op writes the union of both paths into the empty newPath.
    newPath.op(path, (otherPath as CanvasShapePath).path, Path.Op.UNION)
    return CanvasShapePath(newPath)
  }

  override fun minus(otherPath: ShapePath): ShapePath {
    val newPath = Path()
    // DIFFERENCE keeps the area of this path that otherPath does not cover.
    newPath.op(path, (otherPath as CanvasShapePath).path, Path.Op.DIFFERENCE)
    return CanvasShapePath(newPath)
  }

  private fun getDirection(direction: Direction): Path.Direction {
    // The when covers every enum value, so adding a Direction value requires a new branch here.
    return when (direction) {
      Direction.CLOCKWISE -> Path.Direction.CW
      Direction.COUNTERCLOCKWISE -> Path.Direction.CCW
    }
  }
}
