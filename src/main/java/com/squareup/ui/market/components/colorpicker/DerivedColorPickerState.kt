package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.derivedStateOf

/**
 * A color picker state derived from a [source] state.
 *
 * Values read from [source] are converted with [fromSource]; values written are passed
 * through to [source] unchanged.
 */
internal data class DerivedColorPickerState<C : EditedColor>(
  val source: ColorPickerState<EditedColor>,
  private val defaultTarget: C,
  val fromSource: (EditedColor) -> C
) : ColorPickerState<C>() {

  // Uses lenses pairs to convert states values from one value to the other.
  private val derivedCurrent = derivedStateOf {
    // Null source values stay null; the conversion only runs on a set color and is recomputed only
    // when source.current changes.
    source.current?.let { fromSource(it) }
  }
  private val derivedTarget = derivedStateOf {
    source.target?.let { fromSource(it) }
  }

  override var current: C?
    get() = derivedCurrent.value
    set(value) {
      // Any EditedColor is valid in source, so the value is stored as given, not converted back.
      source.current = value
    }

  override var target: C?
    get() = derivedTarget.value
    set(value) {
      source.target = value
    }

  /**
   * Convenience target getter with fallback.
   */
  internal fun targetOrDefault(color: C = defaultTarget) = derivedTarget.value ?: color

  /**
   * True if a [target] is selected.
   */
  internal val hasSelection: Boolean get() = source.target != null
}
