package com.squareup.ui.market.modal

import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R

/**
 * [ComponentDialog] showing a [BladeMarketDialogRunner] as its content view; the runner places
 * the window along the right edge of the screen.
 */
internal class BladeDialog(
  val view: BladeMarketDialogRunner,
) : ComponentDialog(view.context, R.style.BladeDialog) {

  init {
    setContentView(view)
  }
}
