/*
 * Shows blade screen content inside the shared modal overlay. The public composable forwards
 * soft-input mode, progress, the animation flag, modifier and style unchanged to
 * MarketModalOverlay. When no style is given, the internal extension below supplies the current
 * stylesheet's blade overlay style.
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
 * Modal overlay for blade screens.
 *
 * @param progress is used to control the
 * overlay content offset translation. Usually represents
 * value between 0 and 1.0 inclusive
 */
@Composable
public fun MarketComposeBladeOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composeBladeOverlayStyle(),
  content: @Composable () -> Unit
) {
  // Callers must choose enableAnimation here because, unlike the dialog and full modal wrappers,
  // it has no default. Content is wrapped in a new lambda that just invokes it.
  MarketModalOverlay(
    softInputMode = softInputMode,
    enableAnimation = enableAnimation,
    progress = progress,
    style = style,
    modifier = modifier,
    content = { content() }
  )
}

@JvmSynthetic
internal fun MarketStylesheet.composeBladeOverlayStyle(): MarketModalOverlayStyle {
  return bladeComposeOverlayStyle
}
