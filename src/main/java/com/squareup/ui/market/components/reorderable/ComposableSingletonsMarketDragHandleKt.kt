/*
 * Holds one composable lambda that draws a MarketDragHandle with a fixed key, the FAKE reorderable
 * list state and a plain Modifier.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UnusedReceiverParameter")
object `ComposableSingletons$MarketDragHandleKt` {
  internal val lambda_1: @Composable () -> Unit = {
    MarketDragHandle(
        key = { "key" },
        reorderableListState = ReorderableListState.FAKE,
        modifier = Modifier,
    )
  }
}
