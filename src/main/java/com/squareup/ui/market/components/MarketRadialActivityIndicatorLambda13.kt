/*
 * Renders an extra-large radial activity indicator labelled "Loading", styled from the current
 * Market stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun marketRadialActivityIndicatorLambda13() {
  // The state is left at its default, and only the style is picked from
  // radialActivityIndicatorStyles for EXTRA_LARGE.
  MarketRadialActivityIndicator("Loading",
      style =
      MarketContext.marketStylesheet().radialActivityIndicatorStyles[
          RadialActivityIndicatorInputs(RadialActivityIndicator.Size.EXTRA_LARGE)])
}
