package com.squareup.ui.market.components

/**
 * Shared no-op tab callback.
 */
private object TabRowNoOpLambda : (Int) -> Unit {
  /**
   * Shared instance for tabs that need no selection handling.
   */
  override fun invoke(index: Int) {
    // no-op
  }
}
