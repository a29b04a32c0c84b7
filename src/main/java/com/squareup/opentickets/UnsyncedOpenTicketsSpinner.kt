package com.squareup.opentickets

import android.view.View

/** Interface to display the glass spinner while checking open tickets */
interface UnsyncedOpenTicketsSpinner {
  /**
   * True shows the glass spinner, false hides it.
   */
  fun showSpinner(show: Boolean)
  fun setUpSpinner(view: View)
}
