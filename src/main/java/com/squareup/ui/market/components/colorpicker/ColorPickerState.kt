package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.Stable

/**
 * State values backing the color picker.
 */
@Stable
sealed class ColorPickerState<C : EditedColor> {

  /**
   * Final chosen color.
   */
  internal abstract var target: C?

  /**
   * Current chosen color.
   */
  internal abstract var current: C?
}
