package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketId
import com.squareup.ui.market.components.core.marketId

/**
 * A `Modifier` that tags the element with the given [MarketId] in its semantics so that tests
 * can locate it.
 */
fun Modifier.marketId(id: MarketId): Modifier = semantics {
  // Sets the id through semantics, so it adds no layout or drawing work and only affects the
  // semantics tree.
  this.marketId = id
}
