/*
 * Positions a row of child blocks in a ConstraintSet. buildViews must run first: it records which
 * child extends and turns each child's spacing into pixel offsets, and the connect and chain
 * methods read those offsets by position. Horizontally, each call folds the ids returned by one
 * child into the next child, so each child hooks onto its predecessor. Vertically, children that
 * can be depended on set the row's edge, and the others are centered against them, sometimes
 * through spacer views made by hookForTheSameSide. START, END and horizontal chaining all require
 * that no child extends.
 */
package com.squareup.ui.blueprint.core

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext

/**
 * Lays out its elements side by side, each one preceded by its spacing.
 *
 * The first element whose params extend gets the available width; the others wrap their content.
 */
data class HorizontalBlock<P : Any>(
  override val params: P,
  override val elements: MutableList<Block<LinearBlock.Params>> = mutableListOf(),
  private var extendIndex: Int = -1
) : LinearBlock<P>() {
  /**
   * Filled by buildViews. Reading it earlier, as connectHorizontally and chainHorizontally do,
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var spacing: List<Int>

  /**
   * True only when buildViews found no extending child. Before buildViews runs, it depends on the
   * constructor value, which is -1 by default.
   */
  override val dependableHorizontally: Boolean
    get() = extendIndex < 0

  override val dependableVertically: Boolean
    get() = elements.any { it.dependableVertically }

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // Is -1 when no child extends. For extend flags [false, true, true] it is 1, so only child 1
    // is built with the given width.
    extendIndex = elements.indexOfFirst { it.params.extend }
    val context = updateContext.constraintLayout.context
    spacing = elements.map { it.params.spacing.toOffset(context) }
    elements.forEachIndexed { i, block ->
      block.buildViews(updateContext, if (i == extendIndex) width else WRAP_CONTENT, height)
    }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    return when (align) {
      HorizontalAlign.START -> {
        require(dependableHorizontally) { "Cannot have a HorizontalBlock aligned LEFT with a remaining block." }
        // Each child receives the ids returned by the child before it, with its own spacing added
        // as extra margin.
        elements.foldIndexed(previousIds) { i, ids, block ->
          block.connectHorizontally(context, ids.withExtraMargin(spacing[i]), HorizontalAlign.START)
        }
      }
      // Children before the extending one are aligned START, the extending one CENTER, and those
      // after it END. With three children and extendIndex 1 this gives START, CENTER, END; with no
      // extending child every child gets START.
      HorizontalAlign.CENTER -> elements.foldIndexed(
        Triple(HorizontalAlign.START, previousIds, context)
      ) { i, (align, ids, context), block ->
        val newIds = block.connectHorizontally(
          context,
          ids.withExtraMargin(spacing[i]),
            when (i) {
            extendIndex -> HorizontalAlign.CENTER
            else -> align
          }
        )

        if (i == extendIndex) Triple(
          HorizontalAlign.END,
          newIds,
          context
        ) else Triple(
          align,
          newIds,
          context
        )
      }.second
      HorizontalAlign.END -> {
        require(dependableHorizontally) { "Cannot have a HorizontalBlock aligned RIGHT with a remaining block." }
        elements.foldIndexed(previousIds) { i, ids, block ->
          block.connectHorizontally(context, ids.withExtraMargin(spacing[i]), HorizontalAlign.END)
        }
      }
    }
  }

  // Sides are ConstraintSet values: 3 is the top side, 4 the bottom side.
  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  )
      : IdsAndMargins {
    return when (align) {
      VerticalAlign.TOP -> {
        // Every child hooks to this one merged anchor, so all of them share the same top.
        val mergedIds = previousIds.asIdAndMargin(context)
        val issuingIds = IdAndMarginCollection(4)
        val remainingIds = IdAndMarginCollection(4)
        elements.forEach { block ->
          if (block.dependableVertically) {
            issuingIds += block.connectVertically(context, mergedIds, VerticalAlign.TOP)
          } else {
            // Children that can't be depended on are centered from the same anchor instead.
            remainingIds += block.connectVertically(context, mergedIds, VerticalAlign.CENTER)
          }
        }

        // Throws IllegalArgumentException when no child can be depended on.
        require(issuingIds.isNotEmpty()) { "HorizontalBlock aligned TOP need to have at least one dependable item." }

        // Links the centered children's bottoms to a single anchor built from the dependable
        // children's bottoms.
        if (remainingIds.isNotEmpty())
          (remainingIds.connectTo(
            issuingIds.asIdAndMargin(context).hookForTheSameSide(context, remainingIds),
            context
          ))

        // Only the dependable children's ids are returned as the row's edge.
        issuingIds
      }
      VerticalAlign.CENTER -> {
        val ids = IdAndMarginCollection(4)
        val margin = previousIds.asIdAndMargin(context)
        elements.forEach { block ->
          ids += block.connectVertically(context, margin, VerticalAlign.CENTER)
        }
        ids
      }
      VerticalAlign.BOTTOM -> {
        // Gathers top ids first, so the row's top can be hooked to previousIds before any child is
        // connected.
        val issuingIds = IdAndMarginCollection(3)
        val remainingIds = IdAndMarginCollection(3)
        elements.forEach { block ->
          if (block.dependableVertically) {
            issuingIds += block.topIds(context)
          } else {
            remainingIds += block.topIds(context)
          }
        }
        require(issuingIds.isNotEmpty()) { "HorizontalBlock aligned BOTTOM need to have at least one dependable item." }

        val allChildIds = IdAndMarginCollection(4)

        // Connects previousIds to the merged top of the dependable children. The result then
        // becomes the anchor for the centered children.
        val issuingIdsWithMargin = issuingIds.asIdAndMargin(context).also {
          previousIds.connectTo(it, context)
        }.hookForTheSameSide(context, remainingIds)

        // Dependable children get a fresh collection on previousIds' side, not previousIds itself,
        // which was already connected just above.
        val dependentIds = IdAndMarginCollection(previousIds.side)

        elements.forEach { block ->
          allChildIds += if (block.dependableVertically) {
            block.connectVertically(
              context,
              dependentIds,
              VerticalAlign.BOTTOM
            )
          } else {
            block.connectVertically(
              context,
              issuingIdsWithMargin,
              VerticalAlign.CENTER
            )
          }
        }
        // Unlike TOP, this returns the ids of every child, dependable or not.
        allChildIds
      }
    }
  }

  override fun topIds(context: UpdateContext): IdAndMarginCollection {
    val ids = IdAndMarginCollection(3)
    elements.forEach { block ->
      ids += block.topIds(context)
    }
    return ids
  }

  override fun startIds(context: UpdateContext): IdsAndMargins {
    // Throws NoSuchElementException when the block has no children.
    return elements.first().startIds(context)
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Throws IllegalArgumentException if any child extends.
    require(dependableHorizontally) {
      "Cannot chain inside HorizontalBlock if there's a 'remaining' item."
    }

    // Each child gets the previous returned margin plus its own spacing. With previousMargin 0 and
    // spacing [8, 16], child 0 gets 8 and returns m, then child 1 gets m + 16. zip stops at the
    // shorter sequence.
    return elements.asSequence()
        .zip(spacing.asSequence())
        .fold(previousMargin) { margin, (block, space) ->
          block.chainHorizontally(context, chainInfo, margin + space)
        }
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Read before the first child adds to the chain, so idAt(chainSize) is the first id that child
    // appends.
    val chainSize = chainInfo.size
    // Only the first element joins the chain; the others are centered around it.
    val firstMargin = elements.first().chainVertically(context, chainInfo, previousMargin)

    // Subtracts previousMargin from the recorded margin. For example, if the recorded margin is 10
    // and previousMargin is 10, the head margin is 0.
    val chainHead = IdAndMargin(chainInfo.idAt(chainSize), 3, chainInfo.marginAt(chainSize) - previousMargin)
    val chainEnd = IdAndMargin(chainInfo.lastId(), 4, firstMargin)

    val remainingTopIds = IdAndMarginCollection(3)
    elements.asSequence().drop(1).forEach { block ->
      remainingTopIds += block.topIds(context)
    }
    val intermediateHead = chainHead.hookForTheSameSide(context, remainingTopIds)

    val intermediateTail = IdAndMarginCollection(4)
    // The other children are centered between the first child's chain head and chain end.
    elements.asSequence().drop(1).forEach { block ->
      intermediateTail += block.connectVertically(context, intermediateHead, VerticalAlign.CENTER)
    }

    intermediateTail.connectTo(chainEnd.hookForTheSameSide(context, intermediateTail), context)

    // Returns the first child's margin, so the chain continues from that child alone.
    return firstMargin
  }
}
