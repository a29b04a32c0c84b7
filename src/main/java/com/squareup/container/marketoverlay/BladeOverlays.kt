/*
 * Builds a cancellable blade overlay, choosing a Compose-backed or View-backed implementation from
 * the content, and picks a Compose dialog runner from the Market stylesheet's horizontal size
 * class. The two functions do not call each other.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForSheet
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen

/**
 * Produces a blade overlay for [content].
 *
 * Works with Compose and View content.
 */
@Suppress("UNCHECKED_CAST")
fun <C : Screen> BladeOverlay(
  content: C,
  name: String? = null,
  softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
): CancellableOverlay<C> {
  // Both branches cast to CancellableOverlay<C>, which is why the unchecked-cast warning is
  // suppressed.
  return if (isComposeContent(content)) {
    ComposeBasedBladeOverlay(content, name, softInputMode, onCancel) as CancellableOverlay<C>
  } else {
    ViewBasedBladeOverlay(content, name, softInputMode, onCancel) as CancellableOverlay<C>
  }
}

// Decides between regular blade vs bottom sheet based on the screen size
fun Context.composeRunnerForBlade(
  styleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it }
): ComposeMarketDialogRunner {
  return when (
    stylesheet<MarketStylesheet>().sizeClass.horizontal
  ) {
    // Compact width gets a sheet runner and ignores styleTransform. Every other size class gets a
    // blade runner built with styleTransform and adapted for Compose.
    MarketHorizontalSizeClass.COMPACT -> composeRunnerForSheet(this)
    else -> runnerForBlade(styleTransform).asComposeMarketDialogRunner(this)
  }
}
