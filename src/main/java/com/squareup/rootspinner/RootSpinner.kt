/*
 * Declares a spinner that takes a root View in setup and has show and hide calls.
 */
package com.squareup.rootspinner

import android.view.View

interface RootSpinner {

  fun setup(rootView: View)

  fun show()

  fun hide()
}
