/*
 * Converts each core metrics spacing token into an mdp dimen in the stylesheet's Spacings, one
 * field per token with the same numeric suffix, for example coreMetricsSpacing150 to spacing150.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.model.resources.mdp

internal fun mapSpacings(stylesheet: MarketStylesheet): MarketStylesheet.Spacings {
  // run makes dimenTokens the receiver so the token names below can be read unqualified.
  return stylesheet.dimenTokens.run {
    MarketStylesheet.Spacings(
        spacing25 = coreMetricsSpacing25.mdp,
        spacing50 = coreMetricsSpacing50.mdp,
        spacing100 = coreMetricsSpacing100.mdp,
        spacing150 = coreMetricsSpacing150.mdp,
        spacing200 = coreMetricsSpacing200.mdp,
        spacing300 = coreMetricsSpacing300.mdp,
        spacing400 = coreMetricsSpacing400.mdp,
        spacing500 = coreMetricsSpacing500.mdp,
        spacing600 = coreMetricsSpacing600.mdp,
        spacing800 = coreMetricsSpacing800.mdp,
        spacing1000 = coreMetricsSpacing1000.mdp,
        spacing1500 = coreMetricsSpacing1500.mdp,
        spacing2000 = coreMetricsSpacing2000.mdp,
    )
  }
}
