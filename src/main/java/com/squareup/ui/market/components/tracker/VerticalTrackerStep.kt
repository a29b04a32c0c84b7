package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

/**
 * Content to be shown for each [MarketVerticalTracker] step.
 *
 * @property title: Renders the title of each step.
 * @property secondary: Optionally draws secondary supporting text below [title].
 * @property titleTrailingAccessory: Optionally draws a [TrailingAccessory] next to [title].
 * @property content: Optionally draws composable [content] for the step.
 */
data class VerticalTrackerStep(
  val title: TextValue,
  val secondary: TextValue? = null,
  val titleTrailingAccessory: TrailingAccessory? = null,
  val content: (@Composable () -> Unit)? = null
)
