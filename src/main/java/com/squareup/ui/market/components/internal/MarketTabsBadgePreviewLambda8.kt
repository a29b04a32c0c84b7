/*
 * Builds four text-and-icon tabs with badges and renders them through PreviewMarketTabBar. Each
 * tab's painter comes from MarketTabsBadgeIconLambda8. The list is assembled with a
 * persistent-list builder and frozen by build() before rendering. When the composer permits
 * skipping, nothing is rebuilt.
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
internal object MarketTabsBadgePreviewLambda8 : Function2<Composer, Int, Unit> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ) {
    // Skipping happens only when localChanged masked with 0b11 equals 0b10 and composer.skipping
    // is true. Any other combination, such as localChanged 1, rebuilds the list and redraws the
    // bar.
    if (localChanged and 0b11 != 0b10 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            976727178,
            localChanged, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-8.<anonymous> (MarketTabs.kt:392)")
      }
      val tabs = persistentListOf<TabType>()
          .builder()
          .apply {
            // repeat(4) yields indices 0 to 3, which become the labels "Tab 1" through "Tab 4".
            repeat(4) {
              add(
                  TabType.TextAndIcon(
                      text = TextValue("Tab ${it + 1}"),
                      icon = IconData("", MarketTabsBadgeIconLambda8),
                      badge = TabBadge(
                          text = TextValue(
                              when (it) {
                                // The badge text steps from empty through "3" and "10" to "99+"
                                // for the last index, so the preview shows each badge length side
                                // by side.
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
