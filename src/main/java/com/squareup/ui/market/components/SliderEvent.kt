/*
 * Events a slider reports: becoming active, becoming inactive, and value changes.
 */
package com.squareup.ui.market.components

internal sealed interface SliderEvent {
  data object SliderActive: SliderEvent

  data object SliderInactive: SliderEvent

  data class ValueChanged(val value: Float): SliderEvent

}
