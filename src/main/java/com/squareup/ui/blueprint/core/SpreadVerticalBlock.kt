/*
 * Lays out child blocks top to bottom as a packed vertical chain in a ConstraintSet, and places
 * them horizontally according to a requested alignment. buildViews must run before
 * connectVertically, because it turns each element's spacing into a pixel offset and builds the
 * children's views. Vertically, each child adds itself to a shared ChainInfo, and the chain then
 * hangs from the previous ids' side down to the parent's bottom. Horizontally, children whose
 * dependableHorizontally is true are aligned directly, and the remaining children are centered
 * against them.
 */
package com.squareup.ui.blueprint.core

import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext

data class SpreadVerticalBlock<P>(
  override val params: P,
  override val elements: MutableList<Block<LinearBlock.Params>> = mutableListOf()
) : LinearBlock<P>() {
  /** The spacing offset placed before each element block, resolved in [buildViews]. */
  private lateinit var spacing: List<Int>

  /**
   * Always false for this block, whatever its elements report.
   */
  override val dependableVertically: Boolean
    get() = false

  /**
   * True when at least one element is true; false for an empty element list.
   */
  override val dependableHorizontally: Boolean
    get() = this.elements.any { it.dependableHorizontally }

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    val context = updateContext.constraintLayout.context
    // Holds one offset per element, in element order, so that the zip in connectVertically pairs
    // each element with its own spacing.
    this.spacing = this.elements.map {
      it.params.spacing.toOffset(context)
    }
    this.elements.forEach { it.buildViews(updateContext, width, height) }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    val chainInfo = ChainInfo()
    val startIds = previousIds.asIdAndMargin(context)
    // Each element receives its own spacing plus the margin returned by the previous element. For
    // example, a start margin of 8 and a spacing of 4 give the first element 12. The fold ends
    // with the last element's trailing margin.
    val margin = this.elements.asSequence().zip(this.spacing.asSequence())
      .fold(startIds.margin) { previousMargin, mElement ->
        mElement.first.chainVertically(
          context,
          chainInfo,
          mElement.second + previousMargin
        )
      }
    // With two or more ids, a packed chain runs from the start side to the parent's bottom with
    // equal weights. Each element's top margin from chainInfo is then set separately, because the
    // chain call takes no margins.
    if (chainInfo.size > 1) {
      context.constraintSet.createVerticalChain(
        startIds.id,
        previousIds.side,
        PARENT_ID, BOTTOM,
        chainInfo.ids(),
        FloatArray(chainInfo.size) { 1f }, // equal weight for every chained element
        CHAIN_PACKED
      )
      for (index in 0 until chainInfo.size) {
        context.constraintSet.setMargin(
          chainInfo.idAt(index),
          TOP,
          chainInfo.marginAt(index)
        )
      }
    } else {
      // With a single id there is no chain, so its top connects straight to the start side using
      // the first recorded margin.
      context.constraintSet.connect(
        chainInfo.firstId(),
        TOP,
        startIds.id,
        previousIds.side,
        chainInfo.marginAt(0)
      )
    }
    // Following blocks attach below the last chained id and carry the trailing margin.
    return IdAndMarginCollection(
      BOTTOM, chainInfo.lastId(),
      margin
    )
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    return when (align) {
      // Dependable children start from the previous ids. The other children are centered, then
      // tied to the combined ends of the dependable ones. Only the dependable ends are returned.
      HorizontalAlign.START -> {
        val startIds = previousIds.asIdAndMargin(context)
        val partialResult = IdAndMarginCollection(END)
        val nonDependable = IdAndMarginCollection(END)
        this.elements.forEach {
          if (it.dependableHorizontally) {
            partialResult += it.connectHorizontally(context, startIds, HorizontalAlign.START)
          } else {
            nonDependable += it.connectHorizontally(context, startIds, HorizontalAlign.CENTER)
          }
        }
        // Throws IllegalArgumentException when no element is dependable horizontally.
        require(partialResult.isNotEmpty()) {
          "SpreadVerticalBlock aligned START need to have at least one dependable item."
        }
        if (nonDependable.isNotEmpty()) {
          // additional alignment needed
          nonDependable.connectTo(
            partialResult.asIdAndMargin(context)
              .hookForTheSameSide(context, nonDependable), context
          )
        }
        partialResult
      }
      // Every child is centered from the same start ids, and all of their ends go into the result.
      HorizontalAlign.CENTER             -> {
        val partialResult = IdAndMarginCollection(END)
        val startIds = previousIds.asIdAndMargin(context)
        this.elements.forEach {
          partialResult += it.connectHorizontally(context, startIds, HorizontalAlign.CENTER)
        }
        partialResult
      }
      // Start ids are collected and split by dependability. The previous ids are connected to the
      // dependable starts. Dependable children then connect with END, and the others are centered
      // against a hook on those starts.
      HorizontalAlign.END                -> {
        val partialResult = IdAndMarginCollection(START)
        val nonDependable = IdAndMarginCollection(START)

        elements.forEach {
          if (it.dependableHorizontally) {
            partialResult += it.startIds(context)
          } else {
            nonDependable += it.startIds(context)
          }
        }
        require(partialResult.isNotEmpty()) {
          "SpreadVerticalBlock aligned END need to have at least one dependable item."
        }

        val result = IdAndMarginCollection(END)
        val startIds = partialResult.asIdAndMargin(context)
          .also {
            // The previous block is attached to the dependable starts before any child is
            // connected.
            previousIds.connectTo(it, context)
          }
        val nonDependableStartIds = startIds.hookForTheSameSide(context, nonDependable)
        // An empty collection that carries only previousIds.side; the dependable children receive
        // this one.
        val otherBlocksStartIds = IdAndMarginCollection(previousIds.side)

        elements.forEach {
          result += when (it.dependableHorizontally) {
            true  -> {
              it.connectHorizontally(context, otherBlocksStartIds, align = HorizontalAlign.END)
            }
            false -> {
              it.connectHorizontally(context, nonDependableStartIds, align = HorizontalAlign.CENTER)
            }
          }
        }

        // Returns the END ids of all elements, dependable or not, unlike the START branch.
        return result
      }
    }
  }

  /**
   * Always throws UnsupportedOperationException, so this block cannot be nested inside another
   * vertical chain.
   */
  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    throw UnsupportedOperationException("Spread vertically cannot participate into a vertical chain")
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Nothing {
    TODO("UI-427 Not implemented. Probably needs to copy code from VerticalBlock.")
  }

  /**
   * Merges every element's start ids into one START collection.
   */
  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(START).apply {
      this@SpreadVerticalBlock.elements.forEachIndexed { _, elementBlock ->
        this += elementBlock.startIds(context)
      }
    }
  }

  /**
   * Uses the first element's top ids, and throws NoSuchElementException when there are no
   * elements.
   */
  override fun topIds(context: UpdateContext): IdsAndMargins {
    return this.elements.first().topIds(context)
  }
}
