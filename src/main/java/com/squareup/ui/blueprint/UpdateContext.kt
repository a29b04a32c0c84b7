package com.squareup.ui.blueprint

import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * What blocks use while they add themselves to the constraint set of [constraintLayout]: the set,
 * view ids, and the helper views and barriers that the constraints need.
 */
abstract class UpdateContext internal constructor(
  val constraintLayout: ConstraintLayout
) {
  var constraintSet: ConstraintSet = ConstraintSet()
    private set

  /** Ids of plain invisible views that only carry a margin or center content. */
  private val helperViews = mutableListOf<Int>()

  /** Ids of barriers that stand for several ids on one side. */
  private val helperBarriers = mutableListOf<Int>()

  /** Registers an invisible helper view with [id]; it is added when the set is applied. */
  fun createView(id: Int) {
    helperViews += id
  }

  /**
   * Creates a barrier on [side] of [referencedIds], [margin] away from them, and returns its id.
   */
  fun createBarrier(
    side: Int,
    margin: Int,
    referencedIds: IntArray
  ): Int {
    val id = generateViewId()
    val direction = when (side) {
      ConstraintSet.START -> Barrier.START
      ConstraintSet.END -> Barrier.END
      ConstraintSet.TOP -> Barrier.TOP
      ConstraintSet.BOTTOM -> Barrier.BOTTOM
      else -> error("Invalid side: $side")
    }
    constraintSet.createBarrier(id, direction, margin, *referencedIds)
    helperBarriers += id
    return id
  }

  fun generateViewId(): Int = View.generateViewId()

  /**
   * Starts a new constraint set. The helpers of the applied one stay in the layout until
   * [clearHelperViews], so a layout that doesn't change keeps them.
   */
  open fun reset() {
    constraintSet = ConstraintSet()
  }

  /** Removes the helper views and barriers of the previous constraint set from the layout. */
  fun clearHelperViews() {
    (helperViews + helperBarriers).mapNotNull { constraintLayout.findViewById<View>(it) }
      .forEach(constraintLayout::removeView)
    helperViews.clear()
    helperBarriers.clear()
  }

  /** Adds the helper views and barriers, then applies the constraint set to the layout. */
  fun applyConstraintSet() {
    val context = constraintLayout.context
    helperViews.forEach { viewId ->
      constraintLayout.addView(View(context).apply { id = viewId })
      constraintSet.setVisibility(viewId, View.INVISIBLE)
    }
    helperBarriers.forEach { viewId ->
      constraintLayout.addView(Barrier(context).apply { id = viewId })
    }
    constraintSet.applyTo(constraintLayout)
  }
}

/** Connects [idFrom]'s [sideFrom] to [idTo]'s [sideTo], [margin] away. */
fun ConstraintSet.connectAndLog(
  idFrom: Int,
  sideFrom: Int,
  idTo: Int,
  sideTo: Int,
  margin: Int
) {
  connect(idFrom, sideFrom, idTo, sideTo, margin)
}

/** Sizes helper view [id] so that it spans [margin] along the axis of [side]. */
internal fun constrainHelperViewSize(
  constraintSet: ConstraintSet,
  id: Int,
  side: Int,
  margin: Int
) {
  constraintSet.constrainWidth(id, if (side.isHorizontal) margin else 0)
  constraintSet.constrainHeight(id, if (side.isVertical) margin else 0)
}
