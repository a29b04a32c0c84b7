/*
 * Extends the Compose dialog runner with a way to set or clear anchor options.
 */
package com.squareup.ui.market.modal.compose

import com.squareup.ui.market.modal.AnchorDialog

interface ComposeMarketAnchoredDialogRunner : ComposeMarketDialogRunner {
  fun setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions?)
}
