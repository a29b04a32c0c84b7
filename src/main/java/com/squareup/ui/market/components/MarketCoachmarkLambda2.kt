/*
 * Composes MarketCoachmarkSeriesContent, passing the string "Middle" as its sole argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCoachmarkLambda2: @Composable () -> Unit = {
  MarketCoachmarkSeriesContent("Middle")
}
