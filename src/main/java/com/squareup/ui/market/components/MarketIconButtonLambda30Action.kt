/*
 * Holds an empty lambda that takes no arguments and returns Unit.
 */
package com.squareup.ui.market.components

internal val MarketIconButtonLambda30Action = {}
