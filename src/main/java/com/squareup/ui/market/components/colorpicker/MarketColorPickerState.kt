package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.mutableStateOf

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.graphics.toComposeColor

/**
 * State backing the market color picker, to support external hoisting.
 */
class MarketColorPickerState internal constructor(initialColor: MarketColor? = null) :
  ColorPickerState<EditedColor>() {

  /**
   * Target and current start from the same initial color, so a fresh picker shows no pending edit.
   */
  private val targetState =
    mutableStateOf<EditedColor?>(initialColor?.let { EditedColor.RGB(it.toComposeColor()) })
  override var target: EditedColor?
    get() = targetState.value
    set(value) {
      targetState.value = value
    }

  private val currentState =
    mutableStateOf<EditedColor?>(initialColor?.let { EditedColor.RGB(it.toComposeColor()) })
  override var current: EditedColor?
    get() = currentState.value
    set(value) {
      currentState.value = value
    }

  /**
   * Sets both the target and current colors to [color], as an [EditedColor.RGB].
   */
  fun updateColor(color: MarketColor?) {
    // Both values are written together, so passing null clears the selection as well as the live
    // preview.
    commit(color?.let { EditedColor.RGB(it) })
  }

  /**
   * Returns the final chosen color.
   */
  fun getTarget(): EditedColor? = target

  /**
   * Returns the current chosen color.
   */
  fun getCurrent(): EditedColor? = current
}
