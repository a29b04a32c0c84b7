/*
 * Holds the do-nothing change callback passed to the checked, enabled error-state radio.
 */
package com.squareup.ui.market.components

@JvmField
internal val ComposableSingletonsMarketRadioKt13_1: (Boolean) -> Unit = { it: Boolean ->
}
