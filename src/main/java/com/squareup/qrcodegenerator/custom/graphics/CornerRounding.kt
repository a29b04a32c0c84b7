/*
 * Corner radii per axis; the one-radius constructor sets both equal.
 */
package com.squareup.qrcodegenerator.custom.graphics

data class CornerRounding(val radiusX: Float, val radiusY: Float) {
  constructor(radius: Float) : this(radius, radius)
}
