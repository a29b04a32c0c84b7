/*
 * Composes MarketCoachmarkSeriesContent, giving it the string "End" as its argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketCoachmarkLambda3: @Composable () -> Unit = {
  MarketCoachmarkSeriesContent("End")
}
