/*
 * Builds a sheet-style Compose dialog runner and hands it to composables. composeRunnerForSheet
 * picks a sheet style from the viewport size. rememberMarketSheet passes that factory to
 * rememberMarketModal, so the runner is built with the composition's Context.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

fun composeRunnerForSheet(
  context: Context,
  style: ModalSheetStyle = when (context.getViewportSize()) {
    // Narrow viewports get the narrow sheet style, and every other viewport size falls back to the
    // wide style.
    ViewportSize.NARROW -> context.stylesheet<MarketStylesheet>().narrowViewportSheetStyle
    else -> context.stylesheet<MarketStylesheet>().wideViewportSheetStyle
  }
): ComposeMarketDialogRunner = ComposeSheetMarketDialogRunner(context, style = style)

@Composable
fun rememberMarketSheet(
  shown: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit
): MarketDialogRunnerLink? {
  // Read during composition so the factory lambda below can capture it.
  val context = LocalContext.current
  return rememberMarketModal(
    show = shown,
    dismissHandler = dismissHandler,
    content = content
  ) {
    composeRunnerForSheet(context)
  }
}
