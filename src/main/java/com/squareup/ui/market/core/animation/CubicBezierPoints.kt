/*
 * Holds the two control points of a cubic Bezier easing curve.
 */
package com.squareup.ui.market.core.animation

/**
 * x1, y1 is the first control point; x2, y2 is the second.
 */
@Suppress("ConstructorParameterNaming")
public data class CubicBezierPoints(
  val x1: Float,
  val y1: Float,
  val x2: Float,
  val y2: Float
)
