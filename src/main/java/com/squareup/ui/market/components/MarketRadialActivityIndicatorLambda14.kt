/*
 * Renders an extra-large radial activity indicator labelled "Completed", styled from the current
 * Market stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun marketRadialActivityIndicatorLambda14() {
  // The state is LoadingState.Completed(true), and the style is picked from
  // radialActivityIndicatorStyles, indexed by RadialActivityIndicatorInputs for EXTRA_LARGE, the
  // largest size used here.
  MarketRadialActivityIndicator("Completed", state = LoadingState.Completed(true),
      style =
      MarketContext.marketStylesheet().radialActivityIndicatorStyles[
          RadialActivityIndicatorInputs(RadialActivityIndicator.Size.EXTRA_LARGE)])
}
