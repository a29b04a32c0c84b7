/*
 * Renders one multi-select dropdown row through rowContent, passing whether the option is in the
 * current selections along with a remembered MultiSelectOptionClick.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableSet

internal class MultiSelectRowContent(
  private val rowContent: @Composable (Int, String, Boolean, () -> Unit) -> Unit,
  private val selections: ImmutableSet<String>,
  private val onOptionsSelected: (Set<String>) -> Unit
) {
  @Composable
  operator fun invoke(
    holder: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    val isSelected = selections.contains(option)
    // The click is also keyed on selections, so a new selection set produces a new handler built
    // from that set instead of one still holding an older set.
    rowContent(index, option, isSelected, remember(onOptionsSelected, option, selections) {
      MultiSelectOptionClick(onOptionsSelected, option, selections)
    })
  }
}
