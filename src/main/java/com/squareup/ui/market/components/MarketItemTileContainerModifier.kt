/*
 * A semantics lambda object that sets no properties on the receiver it is given.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object MarketItemTileContainerModifier : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // Adds no semantics properties.
  }
}
