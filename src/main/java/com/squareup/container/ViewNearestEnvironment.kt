package com.squareup.container

import android.view.View
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.environmentOrNull

/** Walks up the hierarchy, returning the first [ViewEnvironment] it finds. */
fun View.nearestEnvironment(): ViewEnvironment {
  var view: View = this
  while (true) {
    // Returns the environment of the first view that has one, starting with this view.
    view.environmentOrNull?.let { return it }
    // Throws if the walk reaches a parent that is not a View, such as the root, before finding an
    // environment.
    view = view.parent as View
  }
}
