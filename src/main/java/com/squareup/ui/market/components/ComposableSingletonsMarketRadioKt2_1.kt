/*
 * Holds a (Boolean) -> Unit callback that discards its argument and does nothing.
 */
package com.squareup.ui.market.components

@JvmField
internal val ComposableSingletonsMarketRadioKt2_1: (Boolean) -> Unit = { it: Boolean ->
}
