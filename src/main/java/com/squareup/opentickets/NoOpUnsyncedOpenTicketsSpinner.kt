/*
 * Implements the unsynced-tickets spinner for setups where it must never appear.
 */
package com.squareup.opentickets

import android.view.View

object NoOpUnsyncedOpenTicketsSpinner : UnsyncedOpenTicketsSpinner {
  /**
   * Throws on every call, even when show is false.
   */
  override fun showSpinner(show: Boolean) {
    throw UnsupportedOperationException("Should not be able to display glass spinner for checking open tickets")
  }

  override fun setUpSpinner(view: View) {
  }

}
