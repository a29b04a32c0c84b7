package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

/**
 * Stacks [elements] vertically. Can be arranged vertically in 3 ways:
 * [VerticalAlign.TOP] pushes whitespace to the bottom,
 * [VerticalAlign.CENTER] aligns the elements before [extendFrom] to the top, the elements from
 * [extendFrom] until [extendUntil] to the center and the remaining ones to the bottom,
 * [VerticalAlign.BOTTOM] pushes whitespace to top.
 *
 * [extendFrom] and [extendUntil] specify the range of elements that get the height assigned to
 * this block.
 */
data class VerticalBlock<P>(
  override val params: P,
  protected override val elements: MutableList<Block<LinearBlock.Params>> = mutableListOf()
) : LinearBlock<P, LinearBlock.Params>() {
  /**
   * A negative extendFrom means no element takes the block's height, so the block can size from
   * its content and others may depend on it.
   */
  override val dependableVertically get() = extendFrom < 0
  override val dependableHorizontally get() = elements.any { it.dependableHorizontally }

  private lateinit var spacing: List<Int>
  private var lastSpacing: Int = 0

  override fun createBlockParams() = LinearBlock.Params()

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    val context = updateContext.constraintLayout.context
    // Spacing is resolved to pixels here because connectVertically and chainVertically index it
    // per element; buildViews must therefore run before either of them.
    spacing = elements.map { it.params.spacing.toOffset(context) }
    lastSpacing = lastSpacingSet.toOffset(context)

    elements.forEachIndexed { i, b ->
      // Specify the width to pass down to the children.
      val childWidth = if (b.dependableHorizontally) width else 0
      // Elements in the extended range get the height assigned to the VerticalBlock,
      // the others wrap their content.
      val childHeight = if (i < extendUntil && extendFrom <= i) height else ConstraintSet.WRAP_CONTENT
      b.buildViews(updateContext, childWidth, childHeight)
    }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    return when (align) {
      HorizontalAlign.START -> {
        val baseConstraints = previousIds.asIdAndMargin(context)
        val result = IdAndMarginCollection(ConstraintSet.END)
        val remainingIdsMargins = IdAndMarginCollection(ConstraintSet.END)
        elements.forEach { block ->
          if (block.dependableHorizontally) {
            // Aligned to left, dependableHorizontally items chain to the previous element's end.
            result += block.connectHorizontally(context, baseConstraints, HorizontalAlign.START)
          } else {
            // Items with !dependableHorizontally have no basis for alignment, so center them.
            remainingIdsMargins += block.connectHorizontally(context, baseConstraints, HorizontalAlign.CENTER)
          }
        }
        // A START result must come from at least one dependable element, because the centered ones
        // hook onto its end.
        require(result.isNotEmpty()) {
          "VerticalBlock aligned LEFT need at least one dependable item."
        }
        if (remainingIdsMargins.isNotEmpty()) {
          remainingIdsMargins.connectTo(result.asIdAndMargin(context)
              .hookForTheSameSide(context, remainingIdsMargins), context)
        }
        result
      }
      HorizontalAlign.END -> {
        val result = IdAndMarginCollection(ConstraintSet.START)
        val remainingIdsMargins = IdAndMarginCollection(ConstraintSet.START)
        elements.forEach { block ->
          if (block.dependableHorizontally) {
            // Aligned to right, dependableHorizontally items line up their starts.
            result += block.startIds(context)
          } else {
            // Items with !dependableHorizontally have no basis for alignment, so center them.
            remainingIdsMargins += block.startIds(context)
          }
        }
        require(result.isNotEmpty()) {
          "VerticalBlock aligned RIGHT need at least one dependable item."
        }

        // The combined start of the dependable elements is what the previous ids attach to, so the
        // block's right edge follows its widest item.
        val bottomMargin = result.asIdAndMargin(context)
        previousIds.connectTo(bottomMargin, context)

        // Non-dependable items are centered between the previous ids' hook and the dependable
        // elements' start, on the same side.
        val theOtherEnd = bottomMargin.hookForTheSameSide(context, remainingIdsMargins)

        // An empty collection on the previous side lets each dependable element be constrained
        // only by its own END alignment.
        val bottomParentConstraint = IdAndMarginCollection(previousIds.side)
        val connectedIds = IdAndMarginCollection(ConstraintSet.END)

        elements.forEach { block ->
          connectedIds += if (block.dependableHorizontally) {
            // Aligned to right, dependableHorizontally items connect to the end.
            block.connectHorizontally(context, bottomParentConstraint, HorizontalAlign.END)
          } else {
            // Items with !dependableHorizontally have no basis for alignment, so center them.
            block.connectHorizontally(context, theOtherEnd, HorizontalAlign.CENTER)
          }
        }
        connectedIds
      }
      HorizontalAlign.CENTER -> {
        val baseIds = previousIds.asIdAndMargin(context)
        val result = IdAndMarginCollection(ConstraintSet.END)
        elements.forEach { block ->
          result += block.connectHorizontally(context, baseIds, HorizontalAlign.CENTER)
        }
        result
      }
    }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    var baseIds = previousIds
    return when (align) {
      VerticalAlign.TOP -> {
        // TOP stacking requires every element to wrap its height; an element taking the block's
        // height would have nothing to stretch against.
        require(dependableVertically) {
          "VerticalBlock aligned TOP cannot have a 'remaining' block."
        }
        elements.forEachIndexed { i, block ->
          baseIds = block.connectVertically(
              context, baseIds.withExtraMargin(spacing[i]), VerticalAlign.TOP)
        }
        // Trailing spacing is returned as extra margin so the next sibling keeps the gap after the
        // last element.
        baseIds.withExtraMargin(lastSpacing)
      }

      // Vertically stacked element are chained by their respective margins.
      VerticalAlign.CENTER -> {
        // A negative extendFrom means no element spans, so every element is aligned TOP; a
        // negative extendUntil extends the range to the last element.
        val startIndex = if (extendFrom < 0) elements.size else extendFrom
        val endIndex = if (extendUntil < 0) elements.size else extendUntil
        elements.forEachIndexed { i, block ->
          val whichVertical =
            if (i < startIndex) VerticalAlign.TOP
            else if (startIndex <= i && i < endIndex) VerticalAlign.CENTER
            else VerticalAlign.BOTTOM
          baseIds = block.connectVertically(context,
              baseIds.withExtraMargin(spacing[i]),
              whichVertical)
          // With an empty range, the element before startIndex is the last TOP one; resetting
          // baseIds to an empty BOTTOM collection keeps the BOTTOM elements from chaining to it.
          if (i + 1 == startIndex && startIndex == endIndex) {
            // There are no elements that span. We chain the previous element with the
            // following one.
            baseIds = IdAndMarginCollection(ConstraintSet.BOTTOM)
          }
        }
        baseIds.withExtraMargin(lastSpacing)
      }
      VerticalAlign.BOTTOM -> {
        require(dependableVertically) {
          "VerticalBlock aligned BOTTOM cannot have a 'remaining' block."
        }
        elements.forEachIndexed { i, block ->
          baseIds = block.connectVertically(
              context, baseIds.withExtraMargin(spacing[i]), VerticalAlign.BOTTOM)
        }
        baseIds.withExtraMargin(lastSpacing)
      }
    }
  }

  /**
   * Throws on an empty block, because first() has no element to read.
   */
  override fun topIds(context: UpdateContext): IdsAndMargins = elements.first().topIds(context)
  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(ConstraintSet.START).also {
      elements.forEach { block -> it += block.startIds(context) }
    }
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // The chain size is read before adding, so chainStartIndex is the entry the first element is
    // about to add.
    val chainStartIndex = chainInfo.size

    // Only the first element takes part in the chain; the others are centered alongside it.
    val newMargin =
      elements.first().chainHorizontally(context, chainInfo, previousMargin)

    // The chain margin at that entry already includes previousMargin; subtracting it leaves only
    // the first element's own offset for the hook.
    val startMargin = IdAndMargin(chainInfo.idAt(chainStartIndex),
        ConstraintSet.START, chainInfo.marginAt(chainStartIndex) - previousMargin)

    val endMargin = IdAndMargin(chainInfo.lastId(), ConstraintSet.END, newMargin)

    val startIds = IdAndMarginCollection(ConstraintSet.START)
    elements.asSequence()
        .drop(1).forEach { startIds += it.startIds(context) }
    // The other elements are centered across the same span as the first element, from its start
    // hook to its end.
    val collection = startMargin.hookForTheSameSide(context, startIds)

    val chainHorizontally = IdAndMarginCollection(ConstraintSet.END)
    elements.asSequence()
        .drop(1).forEach { chainHorizontally += it.connectHorizontally(context, collection, HorizontalAlign.CENTER) }

    // With a single element nothing besides the chained one needs an end constraint.
    if (chainHorizontally.isNotEmpty()) {
      chainHorizontally.connectTo(endMargin.hookForTheSameSide(context, chainHorizontally), context)
    }

    return newMargin
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    require(dependableVertically) {
      "Cannot chain inside VerticalBlock if there's a 'remaining' item."
    }

    var newMargin = previousMargin
    // zip stops at the shorter sequence, so elements with no spacing entry are not chained.
    elements.asSequence()
        .zip(spacing.asSequence())
        .forEach { (block, spacing) ->
          newMargin = block.chainVertically(context, chainInfo, spacing + newMargin)
        }
    return newMargin + lastSpacing
  }
}
