/*
 * Renders one unit option as a dropdown menu item, showing its text; a click reports that option's
 * index and then dismisses the menu.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.text.TextValue

private class MarketQuantityUnitItemContent(
  private val onUnitSelected: (Int) -> Unit,
  private val onDismiss: () -> Unit
) : @Composable MarketDropdownMenuScope.(
  Int,
  TextValue
) -> Unit {
  @Composable
  override fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    value: TextValue
  ) = scope.Item(
      text = value.getValue().text,
      onClick = remember(onUnitSelected, index, onDismiss) {
        // Remembered on the callbacks and index, so recomposition reuses the same click action
        // until one of them changes.
        MarketQuantityUnitSelectedAction(onUnitSelected, index, onDismiss)
      }
  )
}
