/*
 * Derives a banner style from the stylesheet and a banner type; as a singleton function value it
 * can be passed where a two-argument lambda is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.theme.mappings.mapBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle

internal object BannerStyleMapper :
  (MarketStylesheet, Banner.Type) -> MarketBannerStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    type: Banner.Type
  ): MarketBannerStyle {
    return mapBannerStyle(stylesheet, type)
  }
}
