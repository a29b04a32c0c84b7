package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * @param iconResourceId the resource ID for the banner icon.
 * @param iconContentDescriptionId the resource ID for the content description for the banner icon.
 * @param iconColor the color of the banner icon.
 * @param titleStyle the style for the banner title.
 * @param textStyle the style for the banner text.
 * @param linksStyle the style for banner text links.
 * @param dismissColor the colors for the dismiss button image.
 * @param background the style for the banner overall background.
 * @param layout the style for the layout of the banner.
 */
data class MarketBannerStyle(
  val iconResourceId: Int,
  val iconContentDescriptionId: Int,
  val iconColor: MarketColor,
  val titleStyle: MarketLabelStyle,
  val textStyle: MarketLabelStyle,
  val linksStyle: MarketTextLinkGroupStyle,
  val dismissColor: MarketStateColors,
  val background: RectangleStyle,
  val layout: MarketBannerLayoutStyle
)
