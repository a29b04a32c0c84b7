/*
 * Holds the do-nothing change callback that ComposableSingletonsMarketRadioKt19 passes to its
 * radio.
 */
package com.squareup.ui.market.components

@JvmField
internal val ComposableSingletonsMarketRadioKt19_1: (Boolean) -> Unit = { it: Boolean ->
}
