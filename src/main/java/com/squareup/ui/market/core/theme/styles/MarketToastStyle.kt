/*
 * Groups every visual setting for one toast kind into a single immutable value.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.graphics.MarketColor

/**
 * As a data class, styles with equal fields compare equal, and copy can change one field, such as
 * iconColor.
 */
public data class MarketToastStyle(
  val type: ToastType,
  val bannerStyle: MarketBannerStyle,
  val layout: MarketToastLayoutStyle,
  val background: RectangleStyle,
  val iconColor: MarketColor,
  val dividerColor: MarketColor,
  val progressColor: MarketColor,
  val message: MarketLabelStyle,
  val buttons: MarketButtonStyle,
)
