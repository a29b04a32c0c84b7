/*
 * Creates views for the block hierarchy, adds them to the layout and records their sizes in the
 * shared constraintSet, keyed by view id.
 */
package com.squareup.ui.blueprint

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Manages the [ConstraintSet] of the views based on a [Block] hierarchy.
 */
class ViewsUpdateContext(constraintLayout: ConstraintLayout) :
    UpdateContext(constraintLayout) {

  fun buildView(
    viewFactory: (Context) -> View,
    width: Int,
    height: Int
  ): Int {
    val context = constraintLayout.context
    val view = viewFactory(context)
    // The id must exist before the view is constrained, because constraints are stored by id; an
    // id set by the factory is kept.
    if (view.id == View.NO_ID) {
      view.id = generateViewId()
    }
    constraintLayout.addView(view)
    constraintSet.constrainWidth(view.id, width)
    constraintSet.constrainHeight(view.id, height)
    return view.id
  }

  /**
   * Only records size constraints for an id; no view is added.
   */
  fun addView(id: Int, width: Int, height: Int) {
    constraintSet.constrainWidth(id, width)
    constraintSet.constrainHeight(id, height)
  }
}
