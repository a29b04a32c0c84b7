package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block, so the drill chevron adds no semantics of its own.
 */
private object MarketRowTrailingDrillContentSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Sets no semantics, leaving the accessory with none of its own.
  }
}
