/*
 * Models a header's trailing accessory as sealed variants that each draw themselves through
 * Accessory() in the caller's RowScope: one runs caller-given row content, the other an
 * end-aligned button group.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Defines a type of component that resides within the trailing space of a [MarketInlineSectionHeader]. */
sealed class TrailingAccessory {
  data class Custom(private val customContent: @Composable RowScope.() -> Unit) : TrailingAccessory() {
    @Composable
    internal override fun RowScope.Accessory() {
      customContent()
    }

    /**
     * A fixed name keeps the content lambda out of the data-class string form.
     */
    override fun toString(): String = "Custom"
  }

  data class ButtonGroup(private val buttons: MarketButtonGroupScope.() -> Unit) : TrailingAccessory() {
    @Composable
    internal override fun RowScope.Accessory() {
      MarketButtonGroup(
        arrangement = MarketButtonGroup.RowArrangement.AlignEnd,
        buttons = buttons,
      )
    }
  }

  @Composable
  internal abstract fun RowScope.Accessory()
}
