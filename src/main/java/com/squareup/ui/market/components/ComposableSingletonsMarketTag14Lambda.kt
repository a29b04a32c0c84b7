/*
 * A lambda with no parameters that does nothing and returns Unit when called.
 */
package com.squareup.ui.market.components

internal val ComposableSingletonsMarketTag14Lambda: () -> Unit = { }
