package com.squareup.mosaic.components

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Creates [tabs] in a [TabLayout], optionally identified by [tabLayoutId]. The selected tab is [selectedTab].
 *
 * [onTabSelected] is the callback for tab selection and receives the tab's data.
 *
 * @see tabLayoutId
 * @see selectedTabColor
 * @see onTabSelected
 * @see tabGravity
 */
public data class TabsUiModel<P: Any>(
  override val params: P,
  val tabs: List<MarketTabItem>,
  val selectedTab: MarketTabItem = tabs.first(),
  var selectedTabColor: MarketColor? = null,
  var tabLayoutId: Int? = null,
  var onTabSelected: (MarketTabItem) -> Unit = {},
  var tabGravity: Int? = null
) : StandardUiModel<TabLayout, P>() {
    // Each model gets a fresh TabsViewRef; selectedTab defaults to the first tab, so an empty tabs
    // list throws when the model is built without an explicit selection.
    override fun createViewRef(context: Context): ViewRef<*, *> = TabsViewRef(context)
}
