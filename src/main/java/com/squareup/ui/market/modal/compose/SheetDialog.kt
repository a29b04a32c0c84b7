/*
 * Dialog with the PhoneSheetDialog theme whose content view is the runner layout itself, with
 * window enter and exit animations turned off.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Currently this only supports edge-to-edge sheets.
 * see MarketModalPaddings
 */
internal class SheetDialog(context: Context, view: ComposeSheetMarketDialogRunner) :
  ComponentDialog(context, R.style.PhoneSheetDialog) {

  init {
    setContentView(view)
    window!!.setWindowAnimations(0)
  }
}
