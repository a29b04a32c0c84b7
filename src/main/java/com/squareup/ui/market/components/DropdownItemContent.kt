/*
 * Renders one dropdown row through the supplied rowContent and hands it a remembered
 * DropdownItemClick. The click lambda therefore stays the same object across recompositions as
 * long as the dismiss handler, callback, index and option are unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class DropdownItemContent(
  private val rowContent: @Composable (Int, String, () -> Unit) -> Unit,
  private val dismissHandler: () -> Unit,
  private val onSelect: (Int, String) -> Unit
) {
  @Composable
  operator fun invoke(
    holder: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) = rowContent(
    index, option,
    remember(dismissHandler, onSelect, index, option) {
      DropdownItemClick(dismissHandler, onSelect, index, option)
    }
  )
}
