/*
 * Holds the ConstraintSet that blocks fill in during an update, hands out view ids, and tracks
 * helper views that exist only to carry constraints. Ids come from View.generateViewId unless
 * useFakeIds switches to a counter. Helper ids registered through createView become invisible
 * views in applyConstraintSet. reset removes those views and builds a fresh constraint set from
 * the current factory.
 */
package com.squareup.ui.blueprint.core

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Context available to blocks when they are adding themselves to the partial constraint set. */
abstract class UpdateContext internal constructor(
  /** This is for looking up views while building the constraint set. */
  @Suppress("MemberVisibilityCanBePrivate") val constraintLayout: ConstraintLayout
) {

  /**
   * While true, generateViewId returns sequential ids taken from nextId.
   */
  private var fakeIds = false
  private var nextId: Int = 1
  private val helperViews = mutableListOf<Int>()

  var constraintSet: ConstraintSet = ConstraintSet()
    private set

  private var constraintSetFactory: () -> ConstraintSet = { ConstraintSet() }

  fun useFakeIds(startId: Int) {
    this.nextId = startId
    this.fakeIds = true
  }

  fun useConstraintSetFactory(factory: () -> ConstraintSet) {
    this.constraintSetFactory = factory
    // Makes the current constraintSet come from the new factory at once.
    reset()
  }

  /**
   * Only records the id; the view itself is added in applyConstraintSet.
   */
  fun createView(id: Int) {
    this.helperViews += id
  }

  /**
   * With fake ids starting at 5, successive calls return 5, 6 and 7.
   */
  fun generateViewId(): Int {
    return if (fakeIds) {
      val id = nextId
      nextId += 1
      id
    } else {
      View.generateViewId()
    }
  }

  open fun reset() {
    this.constraintSet = this.constraintSetFactory()

    // Removes the helper views that applyConstraintSet added, before their ids are forgotten.
    this.helperViews.map { viewId ->
      this.constraintLayout.findViewById<View>(viewId)
    }.forEach(constraintLayout::removeView)
    this.helperViews.clear()
  }

  fun applyConstraintSet() {
    // Each helper view is added and marked INVISIBLE before applyTo, so constraints that reference
    // it find a view that is not drawn.
    helperViews.forEach { viewId ->
      val view = View(this.constraintLayout.context).apply {
        this.id = viewId
      }
      this.constraintLayout.addView(view)
      constraintSet.setVisibility(viewId, View.INVISIBLE)
    }
    constraintSet.applyTo(constraintLayout)
  }

}
