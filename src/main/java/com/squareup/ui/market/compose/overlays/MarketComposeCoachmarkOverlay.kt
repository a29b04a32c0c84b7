package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.model.resources.DimenModel

/**
 * Anchors a coachmark overlay to this modifier's element.
 */
public fun Modifier.anchorMarketComposeCoachmarkOverlay(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  padding: DimenModel,
  anchorDirection: AnchorDirection,
  content: @Composable () -> Unit
): Modifier = this.anchorMarketComposeOverlay(
    shouldShow,
    dismissHandler,
    AnchorType.COACHMARK,
    anchorDirection,
    padding,
    content
)
