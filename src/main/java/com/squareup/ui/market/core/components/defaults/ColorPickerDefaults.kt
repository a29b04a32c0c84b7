/*
 * Gives the ranges a color picker accepts for hue (0 to 360) and for saturation and brightness (0
 * to 1), and caps the grid at five columns.
 */
package com.squareup.ui.market.core.components.defaults

public object ColorPickerDefaults {
  public val hueRange: ClosedFloatingPointRange<Float> = 0f..360f
  public val saturationRange: ClosedFloatingPointRange<Float> = 0f..1f
  public val brightnessRange: ClosedFloatingPointRange<Float> = 0f..1f
  /**
   * Saturation and brightness both start at their range ends, so each begins at 1f and follows any
   * edit to its range.
   */
  internal val defaultSaturation: Float = saturationRange.endInclusive
  internal val defaultBrightness: Float = brightnessRange.endInclusive

  public const val GridMaxColumnCount: Int = 5
}
