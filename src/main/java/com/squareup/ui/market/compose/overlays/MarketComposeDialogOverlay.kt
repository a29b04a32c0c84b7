/*
 * Shows dialog screen content inside the shared modal overlay by forwarding every argument to
 * MarketModalOverlay. When no style is passed, it reads the current MarketContext stylesheet and
 * takes its dialog overlay style through the internal extension below.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Defines set of best practices common to all market dialog screens.
 *
 * @param progress defines animation progress.
 */
@Composable
public fun MarketComposeDialogOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  modifier: Modifier = Modifier,
  enableAnimation: Boolean = true,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composeDialogModalOverlayStyle(),
  content: @Composable () -> Unit
) {
  // Animation stays on unless the caller passes false, and content goes through a wrapping lambda
  // that only invokes it.
  MarketModalOverlay(
    softInputMode = softInputMode,
    progress = progress,
    enableAnimation = enableAnimation,
    style = style,
    modifier = modifier,
    content = { content() }
  )
}

@JvmSynthetic
internal fun MarketStylesheet.composeDialogModalOverlayStyle(): MarketModalOverlayStyle {
  return dialogModalComposeOverlayStyle
}
