package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block, so this radio adds no semantics of its own to the row.
 */
private object MarketRowTrailingRadioAccessorySemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Sets no semantics, leaving the accessory with none of its own.
  }
}
