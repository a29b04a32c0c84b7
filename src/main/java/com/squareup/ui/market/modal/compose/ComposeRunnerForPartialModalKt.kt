package com.squareup.ui.market.modal.compose

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.modal.partialModalStyle
import com.squareup.ui.market.modal.runnerForFullModal
import com.squareup.ui.market.modal.runnerForPartialModal

/** Compose implementation of Market Runners */

/**
 * Creates a [ComposeMarketDialogRunner] for partial modals.
 *
 * @param fullHeight whether the modal takes the full height
 * @param sizeWidthToContent whether the default [style] sizes the modal width to its content
 * @param style modal style
 */
@Suppress("DEPRECATION")
public fun composeRunnerForPartialModal(
  context: Context,
  fullHeight: Boolean,
  sizeWidthToContent: Boolean,
  style: MarketModalStyle = context.stylesheet<MarketStylesheet>().partialModalStyle(
    PartialModalInput(sizeWidthToContent)
  )
): ComposeMarketDialogRunner {
  // A style passed in overrides the sizeWidthToContent choice, which only shapes the default
  // style.
  return context.runnerForPartialModal(
    fullHeight,
    style
  ).asComposeMarketDialogRunner(context)
}

/** Creates a [ComposeMarketDialogRunner] for full modals */
public fun composeRunnerForFullModal(
  context: Context
): ComposeMarketDialogRunner {
  // Full modals take no style or height options here; the base runner supplies them.
  return runnerForFullModal(context).asComposeMarketDialogRunner(context)
}
