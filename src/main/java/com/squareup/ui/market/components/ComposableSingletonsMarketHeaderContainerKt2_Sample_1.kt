/*
 * Holds a single empty no-argument lambda that takes no action when invoked.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketHeaderContainerKt2_Sample_1 {
  @JvmField
  val lambda_1: () -> Unit = { }
}
