/*
 * Renders a preview tab bar of three tabs, each with a text label and an icon from
 * MarketTabsTextIconLambda5. The tabs are built into an immutable list and passed to
 * PreviewMarketTabBar, and the work is skipped when the composer allows it.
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
internal object MarketTabsTextIconsPreviewLambda5 : Function2<Composer, Int, Unit> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ) {
    // The body runs unless the low two bits of localChanged equal 0b10 while the composer is
    // skipping. In that case skipToGroupEnd is taken.
    if (localChanged and 0b11 != 0b10 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -961587935,
            localChanged, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-5.<anonymous> (MarketTabs.kt:320)")
      }
      val tabs = persistentListOf<TabType>()
          .builder()
          .apply {
            // Indices 0 to 2 produce the labels "Tab 1", "Tab 2" and "Tab 3". Text and icon are
            // passed by position, and no badge is given.
            repeat(3) {
              add(
                  TabType.TextAndIcon(
                      TextValue("Tab ${it + 1}"),
                      IconData("", MarketTabsTextIconLambda5)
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
