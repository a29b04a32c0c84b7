/*
 * Maps a stylesheet plus indicator inputs to a radial activity indicator style; invoking this
 * object forwards both arguments unchanged.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle

internal object RadialActivityIndicatorStyleReference :
  (MarketStylesheet, RadialActivityIndicatorInputs) -> MarketRadialActivityIndicatorStyle by
  ::mapRadialActivityIndicatorStyle
