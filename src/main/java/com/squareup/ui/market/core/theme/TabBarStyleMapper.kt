/*
 * Function object that derives the tab bar style from the stylesheet alone through mapTabBarStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle

internal object TabBarStyleMapper : (MarketStylesheet) -> MarketTabBarStyle {

  override fun invoke(stylesheet: MarketStylesheet) =
    stylesheet.mapTabBarStyle()
}
