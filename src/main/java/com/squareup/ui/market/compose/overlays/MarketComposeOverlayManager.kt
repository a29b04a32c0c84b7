package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.squareup.ui.market.compose.overlays.ComposeOverlay.Scrim.Interaction.DISALLOW
import com.squareup.ui.market.compose.overlays.ComposeOverlay.Scrim.Interaction.DISMISS_OVERLAY
import com.squareup.ui.market.compose.overlays.ComposeOverlay.Scrim.Interaction.PASS_THROUGH
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.overlays.mapMarketOverlayManagerStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode.ADJUST_RESIZE
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws [content] and, above it, each of [overlays] in list order (the last one on top). Each
 * overlay sits above its [ComposeOverlay.Scrim]: the scrim is tinted with the style's scrim color
 * as far as the overlay is shown when it renders a background, and takes touches as its
 * interaction says (a sheet's dismissing scrim asks the sheet to be dismissed).
 */
@Composable
fun MarketComposeOverlayManager(
  overlays: ImmutableList<ComposeOverlay>,
  modifier: Modifier = Modifier,
  style: MarketOverlayManagerStyle = mapMarketOverlayManagerStyle(MarketContext.marketStylesheet()),
  content: @Composable () -> Unit,
) {
  Box(modifier = modifier.fillMaxSize()) {
    content()
    overlays.forEachIndexed { index, overlay ->
      key(index) {
        OverlayLayer(overlay, style)
      }
    }
  }
}

@Composable
private fun OverlayLayer(
  overlay: ComposeOverlay,
  style: MarketOverlayManagerStyle,
) {
  // A sheet reports how far it is shown as it moves; the other overlays are driven by progress.
  var sheetFraction by remember { mutableFloatStateOf(0f) }
  val shown = when (overlay) {
    is ComposeOverlay.Controlled -> overlay.progress
    is ComposeOverlay.SheetOverlay -> sheetFraction
  }.coerceIn(0f, 1f)

  Scrim(
    scrim = overlay.scrim,
    shown = shown,
    style = style,
    onDismiss = (overlay as? ComposeOverlay.SheetOverlay)?.onRequestDismiss,
  )

  when (overlay) {
    is ComposeOverlay.SheetOverlay -> MarketComposeSheetOverlay(
      startExitAnimation = overlay.startExitAnimation,
      onSheetDismissed = overlay.onSheetDismissed,
      onUserSwipe = { sheetFraction = it },
      onSheetPlaced = {},
      modifier = if (overlay.softInputMode == ADJUST_RESIZE) Modifier.imePadding() else Modifier,
      style = overlay.style(),
      content = overlay.overlayContent,
    )
    is ComposeOverlay.BladeOverlay -> MarketComposeBladeOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      enableAnimation = true,
      style = overlay.style(),
      content = overlay.overlayContent,
    )
    is ComposeOverlay.FullModalOverlay -> MarketComposeFullModalOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      style = overlay.style(),
      content = overlay.overlayContent,
    )
    is ComposeOverlay.PartialModalOverlay -> MarketComposePartialModalOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      enableAnimation = true,
      style = overlay.style(),
      content = overlay.overlayContent,
    )
    is ComposeOverlay.DialogOverlay -> MarketComposeDialogOverlay(
      softInputMode = overlay.softInputMode,
      progress = overlay.progress,
      style = overlay.style(),
      content = overlay.overlayContent,
    )
  }
}

/**
 * The area behind an overlay: tinted in proportion to [shown] when the scrim renders a background;
 * touches are consumed (DISALLOW), passed to [onDismiss] (DISMISS_OVERLAY, consumed when there is
 * no dismiss) or left to the content beneath (PASS_THROUGH).
 */
@Composable
private fun Scrim(
  scrim: ComposeOverlay.Scrim,
  shown: Float,
  style: MarketOverlayManagerStyle,
  onDismiss: (() -> Unit)?,
) {
  var modifier = Modifier.fillMaxSize()
  if (scrim.renderBackground) {
    modifier = modifier
      .graphicsLayer { alpha = shown }
      .background(style.scrimColor.toComposeColor())
  }
  when (scrim.interaction) {
    DISALLOW, DISMISS_OVERLAY -> {
      val interactionSource = remember { MutableInteractionSource() }
      modifier = modifier.clickable(interactionSource = interactionSource, indication = null) {
        if (scrim.interaction == DISMISS_OVERLAY) onDismiss?.invoke()
      }
    }
    PASS_THROUGH -> Unit
  }
  if (scrim.renderBackground || scrim.interaction != PASS_THROUGH) {
    Box(modifier = modifier)
  }
}
