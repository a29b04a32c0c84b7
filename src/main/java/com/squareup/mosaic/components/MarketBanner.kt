/*
 * Groups a banner's style (rectangle background, icon tint and icon drawable resource) with the
 * four ranks a banner can take.
 */
package com.squareup.mosaic.components

import androidx.annotation.DrawableRes
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.RectangleStyle

public object MarketBanner {
  public data class Style(val background: RectangleStyle, val iconColor: MarketColor, @DrawableRes val icon: Int)

  public enum class Rank {
    Info,
    Success,
    Warning,
    Critical,
  }
}
