package com.squareup.workflow.pos

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.environmentOrNull

/**
 * The [ViewEnvironment] tagged on this view or its nearest tagged ancestor,
 * falling back to the view's own workflow environment.
 */
internal var View.posEnvironment: ViewEnvironment?
  get() {
    // A tag found on this view or an ancestor wins over the view's own workflow environment.
    return findPosEnvironment(this) ?: environmentOrNull
  }
  set(value) {
    setTag(R.id.pos_environment, value)
  }

private fun findPosEnvironment(view: View): ViewEnvironment? {
  var candidate: View? = view
  // Walks up parents until one carries a ViewEnvironment tag, stopping at the first parent that
  // isn't a View.
  while (candidate != null) {
    (candidate.getTag(R.id.pos_environment) as? ViewEnvironment)
        ?.let { return it }

    candidate = candidate.parent as? View
  }

  return null
}
