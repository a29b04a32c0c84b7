/*
 * Lays out a blueprint block tree inside the update context's ConstraintLayout. Each update
 * rebuilds views and view refs. It then returns early if the layout and extend flags match the
 * previous call and the constraint set can be reused. Otherwise it reconnects the tree
 * horizontally and vertically to the parent, sets end and bottom padding, and applies the
 * constraint set. The previous block and flags are stored to detect the early-return case.
 */
package com.squareup.ui.blueprint.mosaic

import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.HorizontalAlign
import com.squareup.ui.blueprint.IdAndMargin
import com.squareup.ui.blueprint.VerticalAlign

class MosaicBlueprint(internal val updateContext: MosaicUpdateContext) {
  private var currentMain: Block<Unit>? = null
  private var currentExtendHorizontally = true
  private var currentExtendVertically = true

  fun update(
    main: Block<Unit>,
    extendHorizontally: Boolean = true,
    extendVertically: Boolean = true
  ) {
    // With no previous block the first update always reconnects; a matching layout also needs both
    // extend flags unchanged.
    val sameLayout = (currentMain?.isSameLayoutAs(main) ?: false) &&
        extendHorizontally == currentExtendHorizontally &&
        extendVertically == currentExtendVertically
    currentMain = main
    currentExtendHorizontally = extendHorizontally
    currentExtendVertically = extendVertically

    // Runs before buildViews so this pass starts from a reset context.
    updateContext.reset()

    // Collect views and models.
    main.buildViews(
        updateContext,
        width = if (extendHorizontally) MATCH_CONSTRAINT else WRAP_CONTENT,
        height = if (extendVertically) MATCH_CONSTRAINT else WRAP_CONTENT
    )

    // Keep view refs in sync with views.
    updateContext.updateViewRefs()

    // Early return if only ViewRefs need updating
    if (sameLayout && updateContext.canReuseConstraintSet) {
      return
    }

    updateContext.clearHelperViews()

    val parentTop = IdAndMargin(PARENT_ID, TOP, 0)
    val parentBottom = IdAndMargin(PARENT_ID, BOTTOM, 0)
    val parentStart = IdAndMargin(PARENT_ID, START, 0)
    val parentEnd = IdAndMargin(PARENT_ID, END, 0)

    // Connect all sequences horizontally and check their extents.
    val horizontalAlign = when {
      extendHorizontally -> HorizontalAlign.CENTER
      else -> HorizontalAlign.START
    }
    val horizontalIds = main.connectHorizontally(
        updateContext,
        parentStart,
        horizontalAlign
    )
    val viewPaddingRight = horizontalIds.let {
      when {
        // When extending, the ids are connected to the parent end and the right padding is 0.
        // Otherwise the right padding is their maxMargin, so a maxMargin of 16 gives a right
        // padding of 16.
        extendHorizontally -> it.connectTo(parentEnd, updateContext).let { 0 }
        else -> it.maxMargin
      }
    }

    // Connect all sequences vertically and check their extents.
    val verticalAlign = when {
      extendVertically -> VerticalAlign.CENTER
      else -> VerticalAlign.TOP
    }
    val verticalIds = main.connectVertically(
        updateContext,
        parentTop,
        verticalAlign
    )
    val viewPaddingBottom = verticalIds.let {
      when {
        // Same rule vertically: connected to the parent bottom with zero padding, or bottom
        // padding set to maxMargin.
        extendVertically -> it.connectTo(parentBottom, updateContext).let { 0 }
        else -> it.maxMargin
      }
    }

    // Set padding based on centering.
    updateContext.constraintLayout.apply {
      // Left and top padding keep their current values; only right and bottom change.
      setPadding(paddingLeft, paddingTop, viewPaddingRight, viewPaddingBottom)
    }

    // Apply the ConstraintSet when we're done connecting the views.
    updateContext.applyConstraintSet()
  }
}
