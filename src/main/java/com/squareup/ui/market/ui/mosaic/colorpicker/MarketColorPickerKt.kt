@file:JvmName("MarketColorPickerKt")

package com.squareup.ui.market.ui.mosaic.colorpicker

import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * A Mosaic [UiModel] that renders a view that displays an interactive hue/saturation/brightness
 * color picker. This color picker has two components:
 *   1. a hue slider, which affects the available saturation and brightness ranges for a given
 *      hue value.
 *   2. a color palette that displays all saturation (y-axis) and brightness (x-axis) values with
 *      the given hue value.
 *
 * Both components are interactive, meaning the user can drag the position within the color
 * palette and/or the slider thumb around to select a color.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun <P : Any> UiModelContext<P>.marketColorPicker(
  /**
   * The color picker hue value. \[0, 359\], inclusive.
   */
  hue: Int,

  /**
   * The color picker saturation value. \[0f, 1f\], inclusive.
   */
  saturation: Float,

  /**
   * The color picker brightness value. \[0f, 1f\], inclusive.
   */
  brightness: Float,

  /**
   * Called when the color picker hue value changes.
   */
  onHueChanged: (hue: Int) -> Unit,

  /**
   * Called when the color picker saturation value changes.
   */
  onSaturationChanged: (saturation: Float) -> Unit,

  /**
   * Called when the color picker brightness value changes.
   */
  onBrightnessChanged: (brightness: Float) -> Unit
) {
  // The model picks up this context's locals, so values set higher in the tree also reach the
  // slider and palette built inside it.
  val model = MarketColorPicker.Model(
      params = createParams(),
      hue = hue,
      saturation = saturation,
      brightness = brightness,
      onHueChanged = onHueChanged,
      onSaturationChanged = onSaturationChanged,
      onBrightnessChanged = onBrightnessChanged
  ).locals(this.locals)

  // The picker is added to the current context as one child. Calling this twice adds two
  // independent pickers.
  add(model)
}
