/*
 * Represents one view as a leaf block. It sizes the view from the width and height its parent
 * passes down, pins the view's start and top edges to the ids it is given, and returns its own end
 * or bottom edge for the next sibling to attach to. Subclasses supply the id and the wrap flags
 * and create the view in buildView. The wrap flags decide both the size passed down and whether
 * parents may align to the view on that axis. In chains the view adds itself to ChainInfo and
 * reports no trailing margin.
 */
package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

/**
 * A block that is backed by a view.
 */
abstract class ViewBlock<P> : Block<P>() {
  abstract val id: Int
  abstract var wrapHorizontally: Boolean
  abstract var wrapVertically: Boolean
  override val dependableHorizontally get() = wrapHorizontally
  override val dependableVertically get() = wrapVertically
  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // A non-wrapping axis gets 0, which ConstraintSet treats as match-constraint, so the view
    // stretches between its constraints; for example, width 120 with wrapHorizontally false
    // becomes 0.
    val viewWidth = if (wrapHorizontally) width else 0
    val viewHeight = if (wrapVertically) height else 0
    buildView(updateContext, viewWidth, viewHeight)
  }
  abstract fun buildView(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  )

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    when (align) {
      HorizontalAlign.START, HorizontalAlign.CENTER -> {
        // previousIds is collapsed to a single anchor, so START and CENTER both pin only the start
        // edge.
        val margin = previousIds.asIdAndMargin(context)
        context.constraintSet.connect(id, ConstraintSet.START, margin.id, margin.side, margin.margin)
      }
      HorizontalAlign.END -> previousIds.connectTo(id, ConstraintSet.START, 0, context)
    }
    // The returned END edge at margin 0 is what the next horizontal sibling attaches to.
    return IdAndMarginCollection(ConstraintSet.END, id, 0)
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    when (align) {
      VerticalAlign.TOP, VerticalAlign.CENTER -> {
        val margin = previousIds.asIdAndMargin(context)
        context.constraintSet.connect(id, ConstraintSet.TOP, margin.id, previousIds.side, margin.margin)
      }
      VerticalAlign.BOTTOM -> previousIds.connectTo(id, ConstraintSet.TOP, 0, context)
    }
    return IdAndMarginCollection(ConstraintSet.BOTTOM, id, 0)
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Records the view with the margin before it; returning 0 means the view adds no margin after
    // itself for the next chain member.
    chainInfo.add(id, previousMargin)
    return 0
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    chainInfo.add(id, previousMargin)
    return 0
  }

  override fun topIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(ConstraintSet.TOP, id, 0)
  }

  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(ConstraintSet.START, id, 0)
  }

  override fun isSameLayoutAs(block: Block<*>): Boolean {
    return super.isSameLayoutAs(block) &&
        (block as ViewBlock<*>).run {
          wrapHorizontally == this@ViewBlock.wrapHorizontally &&
              wrapVertically == this@ViewBlock.wrapVertically
        }
  }

  override fun toString(): String {
    return "${javaClass.simpleName}(id=$id,params=$params)"
  }
}
