package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.model.resources.DimenModel

/**
 * Anchors a popover overlay to this modifier.
 *
 * @param shouldShow Defines whether the popover is shown or not.
 * @param dismissHandler A callback providing a way to dismiss the popover.
 * @param padding Padding passed on to the anchored overlay.
 */
fun Modifier.anchorMarketComposePopoverOverlay(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  padding: DimenModel,
  content: @Composable () -> Unit
): Modifier =
  anchorMarketComposeOverlay(
      isVisible = shouldShow,
      onDismiss = dismissHandler,
      type = AnchorType.POPOVER,
      direction = AnchorDirection.AnyDirection,
      contentPadding = padding,
      overlayContent = content
  )
