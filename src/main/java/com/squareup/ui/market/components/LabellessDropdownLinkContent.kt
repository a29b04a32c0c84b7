/*
 * Renders one dropdown link row through rowContent and gives it a DropdownLinkClick. That click is
 * remembered and rebuilt only when onOptionSelect or option changes, and it closes the menu before
 * reporting the option.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LabellessDropdownLinkContent(
  private val rowContent: @Composable (index: Int, label: String, onClick: () -> Unit) -> Unit,
  private val onOptionSelect: (String) -> Unit,
  private val dismissHandler: () -> Unit,
) {
  @Composable
  operator fun invoke(
    holder: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    rowContent(index, option, remember(onOptionSelect, option) {
      DropdownLinkClick(dismissHandler, onOptionSelect, option)
    })
  }
}
