package com.squareup.mosaic.components

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Shows a [TabsUiModel] in a [TabLayout]: one tab per item, tagged with the item, its text from the
 * item's text and its pill text as the tab's badge. The tab of the model's selected item is selected,
 * and a tab the user selects reaches the model's onTabSelected with its item.
 */
class TabsViewRef(
  context: Context
) : StandardViewRef<TabsUiModel<*>, TabLayout>(context) {

  override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

  override fun createView(
    context: Context,
    model: TabsUiModel<*>
  ): TabLayout = TabLayout(context)

  override fun doBind(
    oldModel: TabsUiModel<*>?,
    newModel: TabsUiModel<*>
  ) {
    super.doBind(oldModel, newModel)
    // The listener goes first, so adding and selecting the model's own tabs does not call back.
    androidView.clearOnTabSelectedListeners()

    newModel.tabLayoutId?.let { androidView.id = it }
    newModel.tabGravity?.let { androidView.tabGravity = it }
    newModel.selectedTabColor?.let { androidView.setSelectedTabIndicatorColor(it.hex) }

    if (oldModel?.tabs != newModel.tabs) {
      androidView.removeAllTabs()
      newModel.tabs.forEach { item ->
        val tab = androidView.newTab()
            .setTag(item)
            .setText(item.text.evaluate(context))
        item.tabPill.pillText?.let { pillText ->
          tab.orCreateBadge.text = pillText.evaluate(context).toString()
        }
        androidView.addTab(tab, false)
      }
    }

    val selectedIndex = newModel.tabs.indexOf(newModel.selectedTab)
    if (selectedIndex >= 0 && androidView.selectedTabPosition != selectedIndex) {
      androidView.selectTab(androidView.getTabAt(selectedIndex))
    }

    androidView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        newModel.onTabSelected(tab.tag as MarketTabItem)
      }

      override fun onTabUnselected(tab: TabLayout.Tab) = Unit

      override fun onTabReselected(tab: TabLayout.Tab) = Unit
    })
  }
}
