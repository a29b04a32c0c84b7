package com.squareup.development.drawer

import android.app.Dialog

/**
 * This interface used to inject some code before or after to the dialog content view
 */
interface DialogContentViewInitializer {
  /**
   * Make a change to the dialog before it is shown.  Note, you must manually set the contentView
   * of the dialog before modifying it
   */
  fun wrapDialogContentView(dialog: Dialog) {
    //  default implementation no op.
  }
}
