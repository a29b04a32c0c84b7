@file:JvmName("MarketColorPickerPaletteKt")

package com.squareup.ui.market.ui.mosaic.colorpicker

import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * A Mosaic [UiModel] that renders a view that displays an interactive saturation/brightness color
 * picker with the given hue value. All saturation (y-axis) and brightness (x-axis) values will be
 * displayed for the given hue. Users can drag the position within the color palette to select a
 * different saturation/brightness.
 */
internal fun <P : Any> UiModelContext<P>.marketColorPickerPalette(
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
   * Called when the color picker saturation value changes.
   */
  onSaturationChanged: (saturation: Float) -> Unit,

  /**
   * Called when the color picker brightness value changes.
   */
  onBrightnessChanged: (brightness: Float) -> Unit
) {
  // Builds a new model on each call. Unchanged hue, saturation and brightness are not pushed to
  // the view again on rebind, because the Ref compares them against the previous model.
  add(
      MarketColorPalette.Model(
          params = createParams(),
          hue = hue,
          saturation = saturation,
          brightness = brightness,
          onSaturationChanged = onSaturationChanged,
          onBrightnessChanged = onBrightnessChanged
      )
  )
}
