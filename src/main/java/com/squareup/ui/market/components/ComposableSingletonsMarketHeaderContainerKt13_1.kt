/*
 * Holds an empty click handler that serves as the header's back action.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketHeaderContainerKt13_1 {
  @JvmField
  val lambda_1: () -> Unit = { }
}
