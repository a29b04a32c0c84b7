/*
 * Holds four composable lambdas that render MarketColorPicker. Each one gets its own state from
 * rememberMarketColorPickerState, so none share a selected color. They differ only in which of
 * Spectrum and InputField they pass: both, neither, or one of the two.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.colorpicker.rememberMarketColorPickerState

// Shared composable lambdas that render MarketColorPicker in different picker combinations.
internal object `ComposableSingletons$MarketColorPickerKt` {
  internal val lambda_1 = @Composable {
    MarketColorPicker(
      state = rememberMarketColorPickerState(),
      colorPicker = MarketColorPicker.ColorPicker.Spectrum,
      inputField = MarketColorPicker.ColorPicker.InputField
    )
  }

  /**
   * Passes no picker arguments, so MarketColorPicker's defaults apply.
   */
  internal val lambda_2 = @Composable {
    MarketColorPicker(
      state = rememberMarketColorPickerState(),
    )
  }

  internal val lambda_3 = @Composable {
    MarketColorPicker(
      state = rememberMarketColorPickerState(),
      colorPicker = MarketColorPicker.ColorPicker.Spectrum,
    )
  }

  internal val lambda_4 = @Composable {
    MarketColorPicker(
      state = rememberMarketColorPickerState(),
      inputField = MarketColorPicker.ColorPicker.InputField
    )
  }
}
