/*
 * Holds the state of a controlled overlay tied to an anchored object: its progress, content, scrim
 * and style. The default style is a composable lambda, so the stylesheet is read during
 * composition.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Equality includes the lambda fields, which compare by reference, so recreated lambdas make two
 * instances unequal.
 */
data class AnchoredOverlay(
  override val progress: Float,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
  override val overlayContent: @Composable () -> Unit,
  override val scrim: ComposeOverlay.Scrim = ComposeOverlay.Scrim(
    ComposeOverlay.Scrim.Interaction.DISMISS_OVERLAY,
    false,
  ),
  val anchoredObject: AnchoredObject,
  val style: @Composable () -> MarketModalOverlayStyle = {
    MarketContext.marketStylesheet().anchoredComposeOverlayStyle
  },
) : ComposeOverlay.Controlled
