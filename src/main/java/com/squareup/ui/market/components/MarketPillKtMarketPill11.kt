package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block used by MarketPill.
internal object MarketPillEmptySemantics: Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * Intentionally a no-op: passing this shared object avoids allocating a fresh empty lambda at
   * each use.
   */
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
