/*
 * Adds views to the ConstraintLayout and records each view's width and height in the shared
 * constraintSet.
 */
package com.squareup.ui.blueprint.core

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout

class ViewsUpdateContext(constraintLayout: ConstraintLayout) : UpdateContext(constraintLayout) {
  @IdRes
  fun buildView(
    viewFactory: (Context) -> View,
    @Px width: Int,
    @Px height: Int
  ): Int {
    // A view without an id gets a generated one before it is added, so the returned id can key its
    // constraints.
    return viewFactory(constraintLayout.context)
        .also { if (it.id == View.NO_ID) it.id = generateViewId() }
        .also { constraintLayout.addView(it) }
        .also {
          constraintSet.constrainWidth(it.id, width)
          constraintSet.constrainHeight(it.id, height)
        }
        .id
  }

  /**
   * Records size constraints for the given id without creating or adding a view.
   */
  fun addView(@IdRes id: Int, @Px width: Int, @Px height: Int) {
    constraintSet.constrainWidth(id, width)
    constraintSet.constrainHeight(id, height)
  }
}
