/*
 * Renders a preview tab bar of four text-and-icon tabs, each with a badge. It builds them into an
 * immutable list and hands that list to PreviewMarketTabBar. Each tab's icon comes from
 * MarketTabsBadgeIconLambda7.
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
internal object MarketTabsBadgePreviewLambda7 : Function2<Composer, Int, Unit> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ) {
    // The body runs unless the low two bits of localChanged are exactly 0b10 while the composer is
    // skipping. For example, localChanged 2 with skipping true jumps to skipToGroupEnd, while
    // localChanged 0 renders.
    if (localChanged and 0b11 != 0b10 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            1886573909,
            localChanged, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-7.<anonymous> (MarketTabs.kt:362)")
      }
      val tabs = persistentListOf<TabType>()
          .builder()
          .apply {
            // The loop index drives both the label and the badge, so tab n reads "Tab n+1". The
            // tabs are added to the builder in index order.
            repeat(4) {
              add(
                  TabType.TextAndIcon(
                      text = TextValue("Tab ${it + 1}"),
                      icon = IconData("", MarketTabsBadgeIconLambda7),
                      badge = TabBadge(
                          text = TextValue(
                              when (it) {
                                // Index 0 gets empty badge text, 1 gets "3", 2 gets "10", and
                                // index 3 falls to else, giving "99+".
                                0 -> ""
                                1 -> "3"
                                2 -> "10"
                                else -> "99+"
                              }
                          ),
                      )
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
