/*
 * Composes MarketCoachmarkSeriesContent with the string "Beginning" as its only argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCoachmarkLambda1: @Composable () -> Unit = {
  MarketCoachmarkSeriesContent("Beginning")
}
