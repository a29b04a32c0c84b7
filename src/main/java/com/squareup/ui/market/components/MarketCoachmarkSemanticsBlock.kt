/*
 * Defines a shared singleton semantics lambda that leaves its receiver unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object MarketCoachmarkSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
  // Sets no semantics properties.
  override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
