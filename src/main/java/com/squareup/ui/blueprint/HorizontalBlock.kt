/*
 * Lays out child blocks side by side and turns each child's spacing into margins on ConstraintSet
 * connections. buildViews must run first, because it builds the children's views and fills spacing
 * and lastSpacing, which every other method reads. Horizontally, the children are walked in order,
 * and each one receives the margin or ids returned by the one before. Vertically, each child is
 * connected against one reference, and children that are not dependable are centered against it
 * through hookForTheSameSide.
 */
package com.squareup.ui.blueprint

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

data class HorizontalBlock<P>(
  override val params: P,
  protected override val elements: MutableList<Block<LinearBlock.Params>> = mutableListOf()
) : LinearBlock<P, LinearBlock.Params>() {

  override fun createBlockParams() = LinearBlock.Params()

  /**
   * Computed once when the block is built, unlike dependableVertically below, which is recomputed
   * from the children on each read.
   */
  override val dependableHorizontally = extendFrom < 0
  override val dependableVertically: Boolean
    get() = elements.any { it.dependableVertically }

  /**
   * One offset per element, in the same order as elements; it is lateinit, so reading it before
   * buildViews throws.
   */
  private lateinit var spacing: List<Int>
  private var lastSpacing: Int = 0

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    val context = updateContext.constraintLayout.context
    spacing = elements.map { it.params.spacing.toOffset(context) }
    this.lastSpacing = lastSpacingSet.toOffset(context)

    // Only elements whose index lies in [extendFrom, extendUntil) get the given width; with
    // extendFrom 1, extendUntil 2 and three elements, only element 1 gets width and the others
    // wrap content.
    elements.forEachIndexed { index, element ->
      element.buildViews(
        updateContext,
        width = if (index < extendUntil && extendFrom <= index) width else WRAP_CONTENT,
        height = height
      )
    }
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    require(dependableHorizontally) {
      "Cannot chain inside HorizontalBlock if there's a 'remaining' item."
    }
    var margin = previousMargin
    // Each element gets the running margin plus its own spacing, and the margin it returns feeds
    // the next element; previousMargin 4 with spacing 8 passes 12 to the first element.
    elements.asSequence().zip(spacing.asSequence()).forEach { (element, spacing) ->
      margin = element.chainHorizontally(context, chainInfo, margin + spacing)
    }
    return margin + lastSpacing
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Only the first element joins the vertical chain; the other elements are centered
    // vertically between the ids it added to the chain.

    val chainSize = chainInfo.size

    // Chain the first element.
    val beforeMargin = elements.first().chainVertically(context, chainInfo, previousMargin)

    // chainSize was read before the first element appended ids, so this index is its first id;
    // subtracting previousMargin leaves only the margin it added, so 10 stored minus 4 gives 6.
    val firstIdInChain = chainInfo.idAt(chainSize)
    val firstChainMargin = chainInfo.marginAt(chainSize) - previousMargin
    val firstChain = IdAndMargin(firstIdInChain, TOP, firstChainMargin)
    val lastChain = IdAndMargin(chainInfo.lastId(), BOTTOM, beforeMargin)

    // Top ids of every element after the first one
    val topId = elements.drop(1).asSequence()
        .fold(IdAndMarginCollection(TOP)) { collection, element ->
          collection += element.topIds(context)
          collection
        }

    // The other elements hang their tops from this hook, which keeps or replaces the first chained
    // id's margin depending on their own top margins.
    val firstChainHooked = firstChain.hookForTheSameSide(context, topId)

    val bottomId = elements.drop(1).asSequence()
        .fold(IdAndMarginCollection(BOTTOM)) { collection, element ->
          collection += element.connectVertically(context, firstChainHooked, VerticalAlign.CENTER)
          collection
        }
    // The other elements' bottoms connect to the last chained id, so they end up centered between
    // the first and last ids of the chain.
    bottomId.connectTo(
        lastChain.hookForTheSameSide(context, bottomId),
        context
    )

    return beforeMargin
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    var current: IdsAndMargins = previousIds
    return when (align) {
      HorizontalAlign.START -> {
        require(dependableHorizontally) {
          "Cannot have a HorizontalBlock aligned LEFT with a remaining block."
        }
        elements.forEachIndexed { index, block ->
          current = block.connectHorizontally(
              context,
              current.withExtraMargin(spacing[index]), HorizontalAlign.START
          )
        }

        // The last spacing becomes a margin after this HorizontalBlock.
        current.withExtraMargin(lastSpacing)
      }

      HorizontalAlign.CENTER -> {
        // Negative bounds default to elements.size; four elements with extendFrom 1 and
        // extendUntil 3 align index 0 START, indexes 1 and 2 CENTER, and index 3 END.
        val endFrom = if (extendFrom < 0) elements.size else extendFrom
        val endUntil = if (extendUntil < 0) elements.size else extendUntil

        elements.forEachIndexed { index, block ->
          current = block.connectHorizontally(
              context,
              current.withExtraMargin(spacing[index]),
              when {
                index < endFrom -> HorizontalAlign.START
                endFrom <= index && index < endUntil -> HorizontalAlign.CENTER
                else -> HorizontalAlign.END
              }
          )
          // With an empty extended range, the elements after the split restart from a new END
          // collection instead of following the ones before them.
          if (index + 1 == endFrom && endFrom == endUntil) {
            current = IdAndMarginCollection(END)
          }
        }
        current.withExtraMargin(lastSpacing)
      }

      HorizontalAlign.END -> {
        require(dependableHorizontally) {
          "Cannot have a HorizontalBlock aligned RIGHT with a remaining block."
        }
        elements.forEachIndexed { index, block ->
          current = block.connectHorizontally(
              context,
              current.withExtraMargin(spacing[index]), HorizontalAlign.END
          )
        }
        current.withExtraMargin(lastSpacing)
      }
    }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins =
    when (align) {
      VerticalAlign.TOP -> {
        val idAndMargin = previousIds.asIdAndMargin(context)
        val dependableIds = IdAndMarginCollection(BOTTOM)
        val remainingIds = IdAndMarginCollection(BOTTOM)

        // Dependable elements align their tops to the reference; the others are centered against
        // it, and their bottoms are kept apart.
        elements.forEach { block ->
          if (block.dependableVertically) {
            dependableIds += block.connectVertically(context, idAndMargin, VerticalAlign.TOP)
          } else {
            remainingIds += block.connectVertically(context, idAndMargin, VerticalAlign.CENTER)
          }
        }

        require(dependableIds.isNotEmpty()) {
          "HorizontalBlock aligned TOP need to have at least one dependable item."
        }

        // The remaining elements' bottoms hook to the dependable bottoms, so they are centered
        // between the reference and the dependable elements.
        if (remainingIds.isNotEmpty()) {
          remainingIds.connectTo(
              hookToIdsAndMargin = dependableIds.asIdAndMargin(context)
                  .hookForTheSameSide(context, remainingIds),
              context = context
          )
        }

        // Only the dependable bottoms are returned as the reference for whatever follows.
        dependableIds
      }

      VerticalAlign.BOTTOM -> {
        val dependableIds = IdAndMarginCollection(TOP)
        val remainingIds = IdAndMarginCollection(TOP)

        elements.forEach { block ->
          if (block.dependableVertically) {
            dependableIds += block.topIds(context)
          } else {
            remainingIds += block.topIds(context)
          }
        }

        require(dependableIds.isNotEmpty()) {
          "HorizontalBlock aligned BOTTOM need to have at least one dependable item."
        }

        val resultIds = IdAndMarginCollection(BOTTOM)

        val dependableIdAndMargin = dependableIds.asIdAndMargin(context)
        previousIds.connectTo(dependableIdAndMargin, context)
        var hookWithBaseReference = dependableIdAndMargin.hookForTheSameSide(context, remainingIds)
        // previousIds is already connected to the dependable tops, so dependable elements get a
        // new collection on that side instead of being connected to it again.
        val previous = IdAndMarginCollection(previousIds.side)
        elements.forEach { block ->
          resultIds += if (block.dependableVertically) {
            block.connectVertically(context, previous, VerticalAlign.BOTTOM)
          } else {
            block.connectVertically(
                context, hookWithBaseReference, VerticalAlign.CENTER
            )
          }
        }

        resultIds
      }

      VerticalAlign.CENTER -> {
        // Every element is centered against the same collapsed reference, and all of their bottoms
        // are returned.
        val result = IdAndMarginCollection(BOTTOM)
        val previous = previousIds.asIdAndMargin(context)
        elements.forEach { block ->
          result += block.connectVertically(context, previous, VerticalAlign.CENTER)
        }
        result
      }
    }

  override fun topIds(context: UpdateContext): IdAndMarginCollection {
    val result = IdAndMarginCollection(TOP)
    elements.forEach { block ->
      result += block.topIds(context)
    }
    return result
  }

  override fun startIds(context: UpdateContext): IdsAndMargins {
    val firstElement = elements.first()
    return firstElement.startIds(context)
  }
}
