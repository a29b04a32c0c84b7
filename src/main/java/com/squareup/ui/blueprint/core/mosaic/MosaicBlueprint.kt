package com.squareup.ui.blueprint.core.mosaic

import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.core.Block
import com.squareup.ui.blueprint.core.HorizontalAlign
import com.squareup.ui.blueprint.core.IdAndMargin
import com.squareup.ui.blueprint.core.VerticalAlign

class MosaicBlueprint(internal val updateContext: MosaicUpdateContext) {

  private var currentMain: Block<Unit>? = null
  private var currentExtendHorizontally = true
  private var currentExtendVertically = true

  /**
   * Build a blueprint to update the view with the blueprint from [main].
   *
   * @param extendHorizontally If true, will not lay out child views with the ability to shrink
   * below their desired max width, otherwise items will try to wrap their content horizontally.
   * @param extendVertically If true, will not lay out child views with the ability to shrink
   * below their desired max height.
   */
  fun update(
    main: Block<Unit>,
    extendHorizontally: Boolean = true,
    extendVertically: Boolean = true
  ) {
    // Compare with the previous block before replacing it; the first update never counts as
    // unchanged.
    val screenUnchanged = (currentMain?.isSameLayoutAs(main) ?: false) &&
        extendHorizontally == currentExtendHorizontally &&
        extendVertically == currentExtendVertically
    currentMain = main
    currentExtendHorizontally = extendHorizontally
    currentExtendVertically = extendVertically

    // Views are rebuilt and view refs updated on every call, even when the constraints are reused.
    updateContext.reset()
    main.buildViews(
        updateContext,
        if (extendHorizontally) ConstraintSet.MATCH_CONSTRAINT else ConstraintSet.WRAP_CONTENT,
        if (extendVertically) ConstraintSet.MATCH_CONSTRAINT else ConstraintSet.WRAP_CONTENT
    )
    updateContext.updateViewRefs()

    // Constraints are skipped only when the layout is the same and the context allows reusing the
    // constraint set.
    if (screenUnchanged && updateContext.canReuseConstraintSet) {
      return
    }

    val topEdge = IdAndMargin(ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
    val bottomEdge = IdAndMargin(ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
    val leftEdge = IdAndMargin(ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
    val rightEdge = IdAndMargin(ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

    var rightPadding = 0
    var bottomPadding = 0

    // If we want to extend horizontally then our main child needs to center in the
    // view, otherwise we want it to align to the left.
    val horizontalAlign = if (extendHorizontally) HorizontalAlign.CENTER else HorizontalAlign.START
    // When extending, the chain is pinned to both parent edges; otherwise it stays open on the end
    // side and the largest trailing margin becomes right padding, so that margin is still kept.
    val ids = main.connectHorizontally(updateContext, leftEdge, horizontalAlign)
    if (extendHorizontally) {
      ids.connectTo(rightEdge, updateContext)
    } else {
      rightPadding = ids.maxMargin
    }

    // If we want to extend vertically then our main child needs to center in the
    // containing view, otherwise we want it to align to the top.
    val verticalAlign = if (extendVertically) VerticalAlign.CENTER else VerticalAlign.TOP
    // Vertical handling mirrors horizontal, with top alignment and bottom padding in the wrap
    // case.
    val idsV = main.connectVertically(updateContext, topEdge, verticalAlign)
    if (extendVertically) {
      idsV.connectTo(bottomEdge, updateContext)
    } else {
      bottomPadding = idsV.maxMargin
    }

    // Left and top padding stay as they are; right and bottom are reset to 0 when extending.
    updateContext.constraintLayout.setPadding(
        updateContext.constraintLayout.paddingLeft,
        updateContext.constraintLayout.paddingTop,
        rightPadding,
        bottomPadding
    )

    updateContext.applyConstraintSet()
  }
}
