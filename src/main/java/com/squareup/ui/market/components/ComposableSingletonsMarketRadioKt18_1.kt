/*
 * Holds a (Boolean) -> Unit callback whose body is empty, so it ignores its argument.
 */
package com.squareup.ui.market.components

@JvmField
internal val ComposableSingletonsMarketRadioKt18_1: (Boolean) -> Unit = { it: Boolean ->
}
