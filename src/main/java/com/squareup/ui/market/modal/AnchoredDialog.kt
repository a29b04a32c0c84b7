package com.squareup.ui.market.modal

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Provides a dialog that is anchored to view.
 *
 * Touches outside the view invoke its onDismiss callback.
 */
class AnchoredDialog(
  context: Context,
  private val view: AnchoredDialogRunner
) : ComponentDialog(context, R.style.AnchoredDialog) {
  init {
    setContentView(view, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

    // Set click outside listener
    setCanceledOnTouchOutside(this, view, true) { view.onDismiss.invoke() }

    // Set flags.
    window!!.addFlags(FLAG_LAYOUT_IN_SCREEN)
    // Together with FLAG_LAYOUT_IN_SCREEN this lets the window be placed against the anchor
    // anywhere on screen, including outside the normal bounds.
    window!!.addFlags(FLAG_LAYOUT_NO_LIMITS)
  }

  override fun show() {
    // Started before super.show() so the first frame shown already belongs to the open animation.
    view.startOpenAnimation()
    super.show()
  }
}
