/*
 * Winding direction for added shapes, mapped to Android's Path.Direction by CanvasShapePath.
 */
package com.squareup.qrcodegenerator.custom.graphics

enum class Direction {
  CLOCKWISE, COUNTERCLOCKWISE
}
