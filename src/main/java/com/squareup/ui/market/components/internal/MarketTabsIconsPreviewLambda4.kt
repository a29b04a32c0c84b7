/*
 * Renders a preview tab bar of three icon-only tabs, all drawing the painter from
 * MarketTabsIconLambda4. The tabs are collected in a persistent-list builder, frozen with build(),
 * and passed to PreviewMarketTabBar.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import com.squareup.ui.market.model.IconData

import kotlinx.collections.immutable.persistentListOf

@Suppress("ComposableNaming", "UnusedPrivateMember")
internal object MarketTabsIconsPreviewLambda4 : Function2<Composer, Int, Unit> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ) {
    // The body is skipped only when localChanged has low bits 0b10 and the composer reports
    // skipping. Otherwise the list is rebuilt and the bar is drawn.
    if (localChanged and 0b11 != 0b10 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -600185608,
            localChanged, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-4.<anonymous> (MarketTabs.kt:303)")
      }
      val tabs = persistentListOf<TabType>()
          .builder()
          .apply {
            // The loop index is unused, so the three TabType.Icon entries are built the same way,
            // each with empty text and the same icon source.
            repeat(3) {
              add(TabType.Icon(IconData("", MarketTabsIconLambda4)))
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
