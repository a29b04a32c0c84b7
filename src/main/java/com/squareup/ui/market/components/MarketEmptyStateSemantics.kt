/*
 * Semantics block that can be passed wherever a semantics lambda is expected but adds nothing to
 * the node.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object MarketEmptyStateSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // No semantics properties are set.
  }
}
