/*
 * Renders a radial activity indicator labelled "Loading" with the default state and style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun marketRadialActivityIndicatorLambda1() {
  MarketRadialActivityIndicator("Loading")
}
