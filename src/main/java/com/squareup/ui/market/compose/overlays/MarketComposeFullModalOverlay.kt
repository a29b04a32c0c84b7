/*
 * Shows full-screen modal content inside the shared modal overlay, passing soft-input mode,
 * progress, the animation flag, modifier and style straight to MarketModalOverlay. The default
 * style is the stylesheet's full modal overlay style, fetched from the current MarketContext by
 * the internal extension below.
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
 * Defines set of best practices common to all market full modal screens.
 */
@Composable
public fun MarketComposeFullModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  modifier: Modifier = Modifier,
  enableAnimation: Boolean = true,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composeFullModalOverlayStyle(),
  content: @Composable () -> Unit
) {
  // Unlike the blade and dialog wrappers, content is handed over as the same lambda rather than
  // wrapped in a new one.
  MarketModalOverlay(
    softInputMode = softInputMode,
    progress = progress,
    enableAnimation = enableAnimation,
    style = style,
    modifier = modifier,
    content = content
  )
}

@JvmSynthetic
internal fun MarketStylesheet.composeFullModalOverlayStyle(): MarketModalOverlayStyle {
  return fullModalComposeOverlayStyle
}
