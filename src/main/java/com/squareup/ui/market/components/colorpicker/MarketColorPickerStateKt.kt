@file:JvmName("MarketColorPickerStateKt")

package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.squareup.ui.market.core.graphics.MarketColor

/**
 * Creates and remembers a [MarketColorPickerState] initialized with [color].
 */
@Composable
fun rememberMarketColorPickerState(
  color: MarketColor? = null,
): MarketColorPickerState = remember { MarketColorPickerState(color) }

/**
 * Sets both the target and the current value to [value].
 */
internal fun <C : EditedColor> ColorPickerState<C>.commit(value: C?) {
  // Target is written before current, so a reader that sees current updated also sees the new
  // target.
  target = value
  current = value
}

/**
 * Returns a derived state, remembered per [state], exposing its [ColorPickerState.current] and
 * [ColorPickerState.target] values as [EditedColor.RGB] colors.
 */
@Composable
internal fun rememberAsRGB(
  state: ColorPickerState<EditedColor>,
  default: EditedColor.RGB,
): DerivedColorPickerState<EditedColor.RGB> = remember(state) {
  // Keyed on state, so a new source state builds a new derived state, while a changed default
  // alone keeps the old one.
  DerivedColorPickerState(state, default) { it.toRGB() }
}

/**
 * Returns a derived state, remembered per [state], exposing its [ColorPickerState.current] and
 * [ColorPickerState.target] values as [EditedColor.HSB] colors.
 */
@Composable
internal fun rememberAsHSB(
  state: ColorPickerState<EditedColor>,
  default: EditedColor.HSB,
): DerivedColorPickerState<EditedColor.HSB> = remember(state) {
  // Conversion from RGB goes through integer ARGB channels, so small hue or saturation detail can
  // shift on each round trip.
  DerivedColorPickerState(state, default) { it.toHSB() }
}
