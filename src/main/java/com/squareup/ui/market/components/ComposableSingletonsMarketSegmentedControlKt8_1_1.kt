package com.squareup.ui.market.components

// No-op segment click handler used by the previews.
internal object ComposableSingletonsMarketSegmentedControlKt8_1_1 : () -> Unit {
  /**
   * Tapping this segment does nothing, so the preview never changes.
   */
  override fun invoke() {
  }
}
