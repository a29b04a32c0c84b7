/*
 * Draws a full-width MarketRow titled "Trailing drag handle" with a drag handle as its trailing
 * accessory.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.reorderable.ReorderableListState

internal object ComposableSingletonsMarketRowKt28 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The handle gets ReorderableListState.FAKE and an empty onSelect, and the positional true
    // fills the DragHandle constructor's third parameter.
    MarketRow(
      title = "Trailing drag handle",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
        onSelect = { },
        reorderableListState = ReorderableListState.FAKE,
        true
      )
    )
  }
}
