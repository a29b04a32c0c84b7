package com.squareup.ui.market.components

import com.squareup.ui.market.components.internal.TabType

/**
 * Item shown in a tab bar, described by its [TabType].
 */
internal data class MarketTabBarItem(
  val tabType: TabType,
)
