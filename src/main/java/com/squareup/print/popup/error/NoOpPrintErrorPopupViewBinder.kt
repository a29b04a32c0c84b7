/*
 * Implements PrintErrorPopupViewBinder with attach and detach methods that ignore the given
 * Context and do nothing.
 */
package com.squareup.print.popup.error

import android.content.Context
import com.squareup.ui.main.PrintErrorPopupViewBinder
import javax.inject.Inject

internal class NoOpPrintErrorPopupViewBinder @Inject constructor() : PrintErrorPopupViewBinder {

  override fun attachPrintErrorPopup(context: Context) {
    /* no-op */
  }

  override fun detachPrintErrorPopup() {
    /* no-op */
  }
}
