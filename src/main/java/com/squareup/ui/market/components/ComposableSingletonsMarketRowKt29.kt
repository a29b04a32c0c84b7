/*
 * Draws a full-width MarketRow titled "Leading drag handle", placing the drag handle in the
 * leading accessory slot instead of the trailing one.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.reorderable.ReorderableListState

internal object ComposableSingletonsMarketRowKt29 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Passes the same FAKE state, empty onSelect and positional true as the trailing drag handle
    // row.
    MarketRow(
      title = "Leading drag handle",
      modifier = Modifier.fillMaxWidth(),
      leadingAccessory = MarketRow.LeadingAccessory.DragHandle(
        onSelect = { },
        reorderableListState = ReorderableListState.FAKE,
        true
      )
    )
  }
}
