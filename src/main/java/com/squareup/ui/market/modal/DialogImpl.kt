package com.squareup.ui.market.modal

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.core.view.WindowCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.animation.AnimatedFloat

/**
 * [ComponentDialog] that shows a [DialogMarketDialogRunner] as its content view and fades its
 * background in when shown.
 */
internal class DialogImpl(
  context: Context,
  val view: DialogMarketDialogRunner,
) : ComponentDialog(
  context,
  R.style.MarketDialog
) {

  init {
    setContentView(view)
    // The dialog closes only through its own dismiss logic, never through back or an outside tap.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    // Let Market UI handle the system insets.
    WindowCompat.setDecorFitsSystemWindows(window!!, false)
  }

  private val opacityPercentage = AnimatedFloat(
    0F,
    300L
  ) { opacityPercentage ->
    view.updateBackgroundOpacity(opacityPercentage)
  }

  override fun show() {
    // Restarts from transparent so every show fades in, even if a previous fade was cut short.
    opacityPercentage.setTo(0f)
    opacityPercentage.animateTo(1f)
    super.show()
  }

  override fun dismiss() {
    super.dismiss()
    // Reset after dismissing so the next show starts invisible.
    opacityPercentage.setTo(0f)
  }
}
