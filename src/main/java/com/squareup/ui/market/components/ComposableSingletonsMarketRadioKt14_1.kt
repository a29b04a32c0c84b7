/*
 * Holds the do-nothing change callback passed to the unchecked, enabled error-state radio.
 */
package com.squareup.ui.market.components

@JvmField
internal val ComposableSingletonsMarketRadioKt14_1: (Boolean) -> Unit = { it: Boolean ->
}
