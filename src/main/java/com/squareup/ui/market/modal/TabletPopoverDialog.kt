/*
 * Hosts a TabletPopoverMarketDialogRunner as the content of a ComponentDialog with the popover
 * style, and passes setCanceledOnTouchOutside a callback that calls the runner's onDismiss. When
 * allowTouchBehind is set, the window is made non-focusable and non-touch-modal, so touches
 * outside it reach the windows behind.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R

internal class TabletPopoverDialog(
  context: Context,
  private val view: TabletPopoverMarketDialogRunner,
  allowTouchBehind: Boolean
) : ComponentDialog(context, R.style.PopoverTabletDialog) {

  init {
    setContentView(view, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    setCanceledOnTouchOutside(this, view, true) {
      view.onDismiss()
    }

    window!!.apply {
      addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
      if (allowTouchBehind) {
        addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
      }
    }
  }

  override fun show() {
    // Starts the runner's open animation before the dialog is shown.
    view.startOpenAnimation()
    super.show()
  }
}
