/*
 * Holds one composable lambda that draws a sample horizontal tracker. It has five labeled steps,
 * selectedStep 3, the Check variant at Small size, bars shown, non-compact layout and 16 dp
 * horizontal padding.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

internal object `ComposableSingletons$MarketHorizontalTrackerKt` {
  /**
   * Every step passes null for onStepSelected, so no sample step supplies a tap callback, and
   * accessibility ticks for dynamic font size are turned off.
   */
  val `lambda-1`: @Composable () -> Unit = {
    val steps = persistentListOf<HorizontalTrackerStep>(
      HorizontalTrackerStep(TextValue("Step 1"), null),
      HorizontalTrackerStep(TextValue("Step 2"), null),
      HorizontalTrackerStep(TextValue("Step 3"), null),
      HorizontalTrackerStep(TextValue("Step 4"), null),
      HorizontalTrackerStep(TextValue("Step 5"), null)
    )
    MarketHorizontalTracker(
      selectedStep = 3,
      steps = steps,
      variant = TrackerVariant.Check,
      size = TrackerVariantSize.Small,
      showBars = true,
      compact = false,
      accessibilityTicksForDynamicFontSize = false,
      modifier = Modifier.padding(horizontal = 16.dp)
    )
  }
}
