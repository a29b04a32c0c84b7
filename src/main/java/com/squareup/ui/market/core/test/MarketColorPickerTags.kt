/*
 * Holds the test tag strings for the color picker's grid, hue, saturation-brightness and hex
 * pickers and its cursor.
 */
package com.squareup.ui.market.core.test

object MarketColorPickerTags {
  const val GridColorPicker = "GridColorPicker"
  const val HuePicker = "HuePicker"
  const val SaturationBrightnessPicker = "SaturationBrightnessPicker"
  const val HexColorPicker = "HexColorPicker"
  const val Cursor = "Cursor"
}
