/*
 * Holds an empty click handler, so pressing that button changes no state.
 */
package com.squareup.ui.market.components

internal val MarketButtonSingleton44Click: () -> Unit = {}
