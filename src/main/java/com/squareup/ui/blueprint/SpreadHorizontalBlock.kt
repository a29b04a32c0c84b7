package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

data class SpreadHorizontalBlock<P>(
  override val params: P,
  protected override val elements: MutableList<Block<LinearBlock.Params>> = mutableListOf()
) : LinearBlock<P, LinearBlock.Params>() {

  override fun createBlockParams() = LinearBlock.Params()

  /**
   * Never reported as horizontally dependable, since the elements are laid out as a horizontal
   * chain.
   */
  override val dependableHorizontally: Boolean
    get() = false

  override val dependableVertically: Boolean
    get() = elements.any {
      (it.dependableVertically)
    }

  /**
   * Holds one offset per element, in element order; it is set in buildViews and must be set before
   * connectHorizontally zips it with elements.
   */
  private lateinit var spacing: List<Int>
  override fun buildViews(updateContext: MosaicUpdateContext, width: Int, height: Int) {

    val context = updateContext.constraintLayout.context
    spacing = elements.map {
      it.params.spacing.toOffset(context)
    }

    elements.forEach { element ->
      element.buildViews(updateContext, width, height)
    }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    // Collects each element's id and margin as it chains itself, so the whole row can be made into
    // one chain.
    val chainInfo = ChainInfo(false)
    val myStartId = previousIds.asIdAndMargin(context)
    var previousMargin = myStartId.margin
    // Each element's offset is added to the margin carried from the previous element, so the
    // parent start margin and the offsets add up along the row.
    elements.asSequence().zip(spacing.asSequence()).forEach { (element: Block<LinearBlock.Params>,
      spacing: Int) ->
      chainInfo.weightForNextItem = element.params.weight
      previousMargin =
          element.chainHorizontally(context, chainInfo, previousMargin + spacing)
    }

    // A chain needs at least two ids; with one element the start is connected directly.
    if (chainInfo.size > 1) {
      context.constraintSet.createHorizontalChainRtl(
        myStartId.id,   // start
        previousIds.side,     // startSide
        0,        // end
        ConstraintSet.END, // endSide
        chainInfo.ids(),
        chainInfo.weights(),
        ConstraintSet.CHAIN_PACKED
      )

      // Margins are applied after the chain is created, so each stays on its element's start side.
      for (i in 0 until chainInfo.size) {
        val id = chainInfo.idAt(i)
        val margin = chainInfo.marginAt(i)
        context.constraintSet.setMargin(id, ConstraintSet.START, margin)
      }
    } else {
      // A single element is connected directly instead of being chained.
      context.constraintSet.connect(
        chainInfo.firstId(),
        ConstraintSet.START,
        myStartId.id,
        previousIds.side,
        chainInfo.marginAt(0)
      )
    }

    // The next block hooks onto the END of the last element, taking the margin that is left over.
    return IdAndMarginCollection(
      ConstraintSet.END,
      chainInfo.lastId(),
      previousMargin
    )
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {

    return when (align) {
      VerticalAlign.CENTER -> {
        val bottoms = IdAndMarginCollection(ConstraintSet.BOTTOM)
        val startIds = previousIds.asIdAndMargin(context)
        elements.forEach { element ->
          val fromCenterVertically = element.connectVertically(context, startIds, VerticalAlign.CENTER)
          bottoms += fromCenterVertically
        }
        bottoms
      }

      VerticalAlign.TOP -> {
        val startIds = previousIds.asIdAndMargin(context)
        val dependables = IdAndMarginCollection(ConstraintSet.BOTTOM)
        val independables = IdAndMarginCollection(ConstraintSet.BOTTOM)
        elements.forEach { element ->
          if (element.dependableVertically) {
            dependables += element.connectVertically(context, startIds, VerticalAlign.TOP)
          } else {
            independables += element.connectVertically(context, startIds, VerticalAlign.CENTER)
          }
        }

        // TOP alignment needs at least one dependable element to act as the anchor for the others.
        require(dependables.isNotEmpty()) {
          "HorizontalBlock aligned TOP need to have at least one dependable item."
        }
        if (independables.isNotEmpty()) {
          // Elements that are not dependable are centred against the group of dependable elements,
          // not against the previous block.
          val hook = dependables.asIdAndMargin(context).hookForTheSameSide(context, independables)
          independables.connectTo(hook, context)
        }

        dependables
      }

      VerticalAlign.BOTTOM -> {
        val dependables = IdAndMarginCollection(ConstraintSet.TOP)
        val independables = IdAndMarginCollection(ConstraintSet.TOP)
        elements.forEach { element ->
          if (element.dependableVertically) {
            dependables += element.topIds(context)
          } else {
            independables += element.topIds(context)
          }
        }

        require(dependables.isNotEmpty()) {
          "HorizontalBlock aligned BOTTOM need to have at least one dependable item."
        }

        val bottoms = IdAndMarginCollection(ConstraintSet.BOTTOM)

        val wrapped = dependables.asIdAndMargin(context)
        // The previous block is connected to the tops of the dependable elements before the
        // bottoms are linked, so their top edges line up.
        previousIds.connectTo(wrapped, context)
        val nextIds = wrapped.hookForTheSameSide(context, independables)
        val endHorizontally = IdAndMarginCollection(previousIds.side)
        elements.forEach { element ->
          if (element.dependableVertically) {
            bottoms += element.connectVertically(context, endHorizontally, VerticalAlign.BOTTOM)
          } else {
            bottoms += element.connectVertically(context, nextIds, VerticalAlign.CENTER)
          }
        }
        bottoms
      }
    }

  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // A spread block builds its own chain, so it cannot be a member of another horizontal chain.
    throw UnsupportedOperationException("Spread horizontally cannot participate into an horizontal chain")
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    TODO("I owe you this one... probably need to copy from HorizontalBlock")
  }

  override fun topIds(context: UpdateContext): IdAndMarginCollection {
    val topCollection = IdAndMarginCollection(ConstraintSet.TOP)
    val iterator = elements.iterator()
    while (iterator.hasNext()) {
      topCollection += iterator.next().topIds(context)
    }
    return topCollection
  }

  override fun startIds(context: UpdateContext): IdsAndMargins {
    // Uses the start ids of the first element; this throws if elements is empty.
    return elements.first().startIds(context)
  }

}
