package com.squareup.ui.market.components.filtergroup

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.filtergroup.MarketFilterGroupData.FilterButton
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds the state of the slotted overflow menu content for the MarketFilterGroup. The available
 * overflow buttons are set in this case as well as how many are currently active.
 *
 * @param overflowFilterButtonStrategy How the overflow menu should be presented.
 * @param overflowFilterButtons A list of buttons to display in the overflow menu.
 * @param activeOverflowFilterCount How many of the overflow filters are currently active.
 * @param menuTitle The title of the overflow menu.
 */
public data class MarketOverflowMenuState(
  val overflowFilterButtonStrategy: OverflowFilterButtonStrategy,
  val overflowFilterButtons: ImmutableList<FilterButton> = persistentListOf(),
  val activeOverflowFilterCount: Int = 0,
  val menuTitle: TextValue = TextValue(R.string.market_overflow_menu_title),
)
