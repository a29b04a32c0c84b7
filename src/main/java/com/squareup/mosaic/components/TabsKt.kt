/*
 * Builds a tabs model with this context's params, runs the optional configuration block on it,
 * then adds it.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

fun <P : Any> UiModelContext<P>.marketTabs(
  tabs: List<MarketTabItem>,
  selectedTab: MarketTabItem,
  tabLayoutId: Int? = null,
  block: TabsUiModel<P>.() -> Unit = {}
) {
  TabsUiModel(createParams(), tabs, selectedTab, tabLayoutId = tabLayoutId)
    .also(block)
    .also { add(it) }
}
