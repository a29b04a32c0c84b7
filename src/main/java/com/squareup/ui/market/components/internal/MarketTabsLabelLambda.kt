/*
 * Draws a label reading "Page " followed by the index it receives. The index is checked against
 * the composer so the body can be skipped when the caller's flags allow.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import com.squareup.ui.market.components.MarketLabel_p3WrpHs

@Suppress("UnusedPrivateMember")
internal object MarketTabsLabelLambda : Function3<Int, Composer, Int, Unit> {
  override fun invoke(
    index: Int,
    localComposer: Composer,
    localChanged: Int
  ) {
    // Record whether the index changed, unless the caller already did.
    var dirty = localChanged
    // The 0b110 bits describe the index. When both are zero, composer.changed(index) sets 0b100
    // for a changed index or 0b010 for an unchanged one.
    if (dirty and 0b110 == 0) {
      dirty = dirty or (if (localComposer.changed(index)) 0b100 else 0b010)
    }
    // Skipping requires the 0b10011 bits to equal 0b10010 while the composer is skipping. For
    // example, localChanged 0b10000 with an unchanged index gives dirty 0b10010 and skips, while
    // localChanged 0 gives 0b010 and the label is drawn.
    if (dirty and 0b10011 != 0b10010 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            537272911,
            dirty, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-10.<anonymous> (MarketTabs.kt:462)")
      }
      // The text comes from string concatenation, so index 3 shows "Page 3".
      MarketLabel_p3WrpHs("Page " + index, null, 0, 0, null, null, null, null, localComposer, 0, 254)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      localComposer.skipToGroupEnd()
    }
  }
}
