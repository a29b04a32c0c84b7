package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block, so the checkbox adds no semantics of its own beyond what the row
 * supplies.
 */
private object MarketRowLeadingAccessoryCheckboxAccessorySemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Sets no semantics, leaving the accessory with none of its own.
  }
}
