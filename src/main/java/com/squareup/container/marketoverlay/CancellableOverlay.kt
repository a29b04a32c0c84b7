package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen

/**
 * An overlay that can be dismissed through [onCancel].
 */
abstract class CancellableOverlay<C : Screen>(
  content: C,
  val onCancel: () -> Unit,
) : MarketOverlay<C>(content) {
  /**
   * Returns an overlay over the transformed content. Implementations should keep the same onCancel
   * so dismissal still reaches the original handler.
   */
  abstract override fun <D : Screen> map(transform: (C) -> D): CancellableOverlay<D>
}
