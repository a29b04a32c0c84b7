/*
 * Builds a Compose runner backed by an AnchoredDialogRunner but returns it as the plain
 * ComposeMarketDialogRunner type, so callers must cast it to reach setAnchorOptions.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.modal.AnchoredDialogRunner

public fun composeRunnerForAnchoredDialog(
  context: Context,
  anchoredDialogStyle: MarketAnchoredDialogStyle
): ComposeMarketDialogRunner {
  return AnchoredDialogRunner(context, anchoredDialogStyle).asComposeMarketAnchoredDialogRunner(context)
}
