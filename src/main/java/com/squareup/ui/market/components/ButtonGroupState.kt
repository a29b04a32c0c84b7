/*
 * Keeps the button group's visible-button count and dropdown open flag in Compose snapshot state,
 * so changes recompose readers; one object answers both semantics interfaces.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.core.MarketButtonGroupSemantics
import com.squareup.ui.market.components.core.MarketDropdownSemantics

/**
 * Internal state for Button Group, reports semantics state & can change it.
 */
@Stable
internal class ButtonGroupState : MarketButtonGroupSemantics, MarketDropdownSemantics {
  override var visibleButtonsCount: Int by mutableIntStateOf(0)
  override var isOpen: Boolean by mutableStateOf(false)

  /**
   * Returns this same object, so the dropdown's isOpen is the group's own flag.
   */
  override val dropdown: MarketDropdownSemantics get() = this

  internal fun semantics(): MarketButtonGroupSemantics = this
}
