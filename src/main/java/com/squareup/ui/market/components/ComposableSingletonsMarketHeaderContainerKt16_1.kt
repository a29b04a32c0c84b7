/*
 * Holds an empty click handler passed to the button in
 * ComposableSingletonsMarketHeaderContainerKt16.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketHeaderContainerKt16_1 {
  @JvmField
  val lambda_1: () -> Unit = { }
}
