/*
 * Renders the buttons past the visible count as dropdown menu items, one per button. Each runs in
 * list order from visibleButtonsCount to the end, so a count at or past the list size yields no
 * items. Each item takes its text and enabled flag from the button data, a leading icon when one
 * is available, and a click that dismisses the menu before running the button's action.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketButtonGroup.ButtonData
import com.squareup.ui.market.components.MarketButtonGroup.IconButtonData
import com.squareup.ui.market.components.MarketButtonGroup.TextButtonData
import kotlinx.collections.immutable.ImmutableList

private class OverflowMenuItems(
  private val visibleButtonsCount: Int,
  private val buttons: ImmutableList<ButtonData>,
  private val dismissHandler: () -> Unit
) : @Composable MarketDropdownMenuScope.() -> Unit {

  @Composable override fun invoke(scope: MarketDropdownMenuScope) {
    // Buttons past the visible count are shown as menu items.
    for (i in visibleButtonsCount until buttons.size) {
      val data = buttons[i]
      // Icon buttons always get a leading icon. Text buttons get one only when they carry a
      // painter, and otherwise get null.
      val icon = when (data) {
        is IconButtonData -> MarketRow.LeadingAccessory.Icon(graphic = OverflowMenuLeadingIcon(data), null)
        is TextButtonData ->
          data.painter?.let { painter -> MarketRow.LeadingAccessory.Icon(graphic = painter, null) }
      }
      // The click is remembered, keyed on the handler and the data, so it is reused across
      // recompositions until either changes. With 5 buttons and 3 visible, items are built at
      // indices 3 and 4, and only index 4 is marked last.
      scope.Item(
          text = data.text(),
          onClick = remember(dismissHandler, data) { OverflowMenuItemClick(dismissHandler, data) },
          enabled = data.enabled,
          isLast = i == buttons.lastIndex,
          leadingAccessory = icon
      )
    }
  }
}
