/*
 * Builds three text-and-icon tabs whose painters come from MarketTabsTextIconLambda6 and draws
 * them with PreviewMarketTabBar. The list is gathered in a persistent-list builder and frozen by
 * build(), and the whole body is bypassed when skipping is permitted.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

import kotlinx.collections.immutable.persistentListOf

@Suppress("ComposableNaming", "UnusedPrivateMember")
internal object MarketTabsTextIconsPreviewLambda6 : Function2<Composer, Int, Unit> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ) {
    // For example, localChanged 2 with a skipping composer jumps to the group end, while
    // localChanged 0 or a non-skipping composer rebuilds and draws the tabs.
    if (localChanged and 0b11 != 0b10 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1113410516,
            localChanged, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-6.<anonymous> (MarketTabs.kt:340)")
      }
      val tabs = persistentListOf<TabType>()
          .builder()
          .apply {
            // Each iteration adds one tab labelled "Tab n+1" for loop index n, with no badge. The
            // result is three tabs that differ only in text.
            repeat(3) {
              add(
                  TabType.TextAndIcon(
                      TextValue("Tab ${it + 1}"),
                      IconData("", MarketTabsTextIconLambda6)
                  )
              )
            }
          }
          .build()
      PreviewMarketTabBar(tabs, localComposer, 0, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      localComposer.skipToGroupEnd()
    }
  }
}
