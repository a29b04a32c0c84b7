/*
 * Builds a LinearGradient that starts at the origin and runs along an angle in degrees, scaling
 * the cosine by width and the sine by height.
 */
@file:JvmName("Gradients")

package com.squareup.util

import android.graphics.LinearGradient
import android.graphics.Shader
import kotlin.math.cos
import kotlin.math.sin

fun createLinearGradientFromAngle(
  angle: Double,
  width: Int,
  height: Int,
  colors: IntArray,
  positions: FloatArray,
  tile: Shader.TileMode = Shader.TileMode.CLAMP
): LinearGradient {
  // For angle 90, width 200 and height 100, the end point is about (0, 100), which gives a
  // top-to-bottom gradient.
  val radians = Math.toRadians(angle)
  return LinearGradient(
      0f,
      0f,
      (width * cos(radians)).toFloat(),
      (height * sin(radians)).toFloat(),
      colors,
      positions,
      tile
  )
}
