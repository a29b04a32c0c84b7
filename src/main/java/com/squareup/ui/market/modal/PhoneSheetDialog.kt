package com.squareup.ui.market.modal

import android.content.Context
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A pared-down version of MarketModalDialog -- that provides no animation of its own -- meant for use as a bottom sheet.
 * */
internal class PhoneSheetDialog(
  context: Context,
  private val view: SheetMarketDialogRunner
) : ComponentDialog(context, R.style.PhoneSheetDialog) {

  init {
    setContentView(view)
    // Window animations are disabled so only the sheet's own animateIn runs.
    window!!.setWindowAnimations(0)
  }

  override fun show() {
    // Started before the dialog is shown, so the sheet begins at its animated start state.
    view.animateIn()
    super.show()
  }
}
