/*
 * Centres a single child block along the axes chosen by Type while building ConstraintSet
 * constraints. On an axis outside Type, sizing, connecting and chaining go straight to the child.
 * On a centred axis, buildViews asks the child to wrap its content, and CENTER connections pack
 * the child's chain between the previous ids and the parent's far edge. Chaining on that axis puts
 * one reusable helper view into the outer chain in place of the child, and the child is centred
 * inside it.
 */
package com.squareup.ui.blueprint

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

/**
 * A block which centers its element.
 *
 * Useful for placing an element of the center of a flex area without it
 * filling the area.
 *
 * Don't create this directly, use [center] instead.
 */
data class CenterBlock<P>(
  override val params: P,
  val type: Type,
  private var initialElement: Block<Unit>? = null
) : Block<P>(), BlueprintContext<Unit> {
  /**
   * Throws if no element was added. check() reports that case, and children() reads initialElement
   * directly so it works before add.
   */
  private val element: Block<Unit>
    get() = initialElement!!

  override val dependableHorizontally = false
  override val dependableVertically = false

  private var helperViewId = View.NO_ID

  override fun isSameLayoutAs(block: Block<*>): Boolean {
    if (!super.isSameLayoutAs(block)) return false
    // The cast holds because the super call already required the same class.
    val otherBlock = block as CenterBlock<*>
    return otherBlock.type == type &&
      element.isSameLayoutAs(otherBlock.element)
  }

  override fun createBlockParams() {}

  override fun add(element: Block<Unit>) {
    // A second add throws IllegalArgumentException, so the block holds at most one child.
    require(initialElement == null) {
      errorForMultipleChildren("center")
    }
    initialElement = element
  }

  override fun children(): Sequence<Block<*>> = sequenceOf(initialElement).filterNotNull()

  override fun check(): String? {
    if (initialElement == null) return "Inset must contain an element (if optional make the inset optional as well)."
    return super.check()
  }

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // A centred axis gets WRAP_CONTENT so the child keeps its own size; e.g. Type.HORIZONTALLY
    // with width 300 passes WRAP_CONTENT and the given height.
    element.buildViews(
      updateContext,
      width = if (type.horizontally) WRAP_CONTENT else width,
      height = if (type.vertically) WRAP_CONTENT else height
    )
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    // Centring applies only on axes in type, and only for CENTER alignment; START and END simply
    // delegate.
    if (!type.horizontally) return element.connectHorizontally(context, previousIds, align)
    return when (align) {
      HorizontalAlign.START, HorizontalAlign.END -> element.connectHorizontally(context, previousIds, align)
      HorizontalAlign.CENTER -> {
        // The child appends its views and per-view margins to chainInfo, starting from the
        // previous ids' margin, and returns its trailing margin.
        val chainInfo = ChainInfo(false)
        val outerId = previousIds.asIdAndMargin(context)
        val margin = element.chainHorizontally(
          context,
          chainInfo,
          outerId.margin
        )

        // Packing the chain between the previous side and the parent END keeps the views adjacent
        // as one group within that span.
        if (chainInfo.size > 1) {
          // But if there is more than one view make it a chain
          context.constraintSet.createHorizontalChainRtl(
            outerId.id, previousIds.side,
            ConstraintSet.PARENT_ID, ConstraintSet.END,
            chainInfo.ids(), null, ConstraintSet.CHAIN_PACKED
          )

          // Set the margins right after the chain creation
          chainInfo.forEachIndexed { _, id, margin ->
            context.constraintSet.setMargin(
              id, ConstraintSet.START, margin
            )
          }
        } else {
          context.constraintSet.connect(
            chainInfo.firstId(), ConstraintSet.START,
            outerId.id, previousIds.side,
            chainInfo.marginAt(0)
          )
        }

        // The next element attaches to the END of the last view, using the child's trailing
        // margin.
        IdAndMarginCollection(
          ConstraintSet.END,
          chainInfo.lastId(),
          margin
        )
      }
    }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    if (!type.vertically) return element.connectVertically(context, previousIds, align)
    return when (align) {
      VerticalAlign.TOP, VerticalAlign.BOTTOM -> element.connectVertically(context, previousIds, align)
      VerticalAlign.CENTER -> {
        val chainInfo = ChainInfo(false)
        val outerId = previousIds.asIdAndMargin(context)
        val margin = element.chainVertically(context, chainInfo, outerId.margin)

        if (chainInfo.size > 1) {
          // But if there is more than one view make it a chain
          context.constraintSet.createVerticalChain(
            outerId.id, previousIds.side,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
            chainInfo.ids(), null, ConstraintSet.CHAIN_PACKED
          )

          // Set the margins right after the chain creation
          chainInfo.forEachIndexed { _, id, margin ->
            context.constraintSet.setMargin(id, ConstraintSet.TOP, margin)
          }
        } else {
          // If only a single view then connect its TOP directly to the previous ids
          context.constraintSet.connect(
            chainInfo.firstId(), ConstraintSet.TOP,
            outerId.id, previousIds.side,
            chainInfo.marginAt(0)
          )
        }

        IdAndMarginCollection(
          ConstraintSet.BOTTOM,
          chainInfo.lastId(),
          margin
        )
      }
    }
  }

  /**
   * Delegates to the child even when centred, so callers receive the child's views rather than the
   * helper view.
   */
  override fun topIds(context: UpdateContext) = element.topIds(context)

  override fun startIds(context: UpdateContext) = element.startIds(context)

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    if (!type.horizontally) return element.chainHorizontally(context, chainInfo, previousMargin)

    createHelperViewIfNeeded(context)
    // Width 0 (match constraint) lets the helper span the space the chain gives it, while its
    // height stays wrap from creation.
    context.constraintSet.constrainWidth(helperViewId, 0)
    val firstChildViewMargin = IdAndMargin(helperViewId, ConstraintSet.START, 0)
    // The child is laid out inside the helper, starting from its START edge with CENTER alignment,
    // and its last ids are then closed onto the helper's END.
    val lastMargin = element.connectHorizontally(context, firstChildViewMargin, HorizontalAlign.CENTER)
    lastMargin.connectTo(helperViewId, ConstraintSet.END, 0, context)

    // Only the helper joins the outer chain, taking the incoming margin. Returning 0 keeps the
    // child's trailing margin inside the helper: previousMargin 8 records the helper with 8, and
    // the next item starts at 0.
    chainInfo.add(helperViewId, previousMargin)
    return 0
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // This is the vertical counterpart: height 0 along the chain, with the child centred between
    // the helper's TOP and BOTTOM.
    if (!type.vertically) return element.chainVertically(context, chainInfo, previousMargin)

    createHelperViewIfNeeded(context)
    context.constraintSet.constrainHeight(helperViewId, 0)
    val firstChildViewMargin = IdAndMargin(helperViewId, ConstraintSet.TOP, 0)
    val lastMargin = element.connectVertically(context, firstChildViewMargin, VerticalAlign.CENTER)
    lastMargin.connectTo(helperViewId, ConstraintSet.BOTTOM, 0, context)

    chainInfo.add(helperViewId, previousMargin)
    return 0
  }

  private fun createHelperViewIfNeeded(context: UpdateContext) {
    if (helperViewId == View.NO_ID) {
      helperViewId = context.generateViewId()
      context.createView(helperViewId)
      context.constraintSet.constrainWidth(helperViewId, ConstraintSet.MATCH_CONSTRAINT_WRAP)
      context.constraintSet.constrainHeight(helperViewId, ConstraintSet.MATCH_CONSTRAINT_WRAP)
    }
  }

  enum class Type(val horizontally: Boolean, val vertically: Boolean) {
    HORIZONTALLY(true, false),
    VERTICALLY(false, true),
    BOTH(true, true)
  }
}
