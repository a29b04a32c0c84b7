/*
 * Getter returning a new lazy-list item composable on every read; it ignores its Int index and
 * draws one full-width MarketRow reading "Row item".
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("NOTHING_TO_INLINE")
private inline val MarketHeaderItemLambda: @Composable LazyItemScope.(Int) -> Unit
  get() = {
    MarketRow(
      primaryText = "Row item",
      modifier = Modifier.fillMaxWidth()
    )
  }
