package com.squareup.ui.blueprint.core

import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext

/** A Block that displays an android View. */
abstract class ViewBlock<P> : Block<P>() {
  /**
   * Whether this block's width follows its content or not.
   * If [wrapHorizontally] is true, the view is built with the given width and the block
   * is [dependable][dependableHorizontally]; otherwise the view is built with
   * [ConstraintSet.MATCH_CONSTRAINT][androidx.constraintlayout.widget.ConstraintSet].
   */
  abstract var wrapHorizontally: Boolean

  /**
   * Whether this block's height follows its content or not.
   * If [wrapVertically] is true, the view is built with the given height and the block
   * is [dependable][dependableVertically]; otherwise the view is built with
   * [ConstraintSet.MATCH_CONSTRAINT][androidx.constraintlayout.widget.ConstraintSet].
   */
  abstract var wrapVertically: Boolean

  /** The id associated with the android View representing this block. */
  abstract val id: Int

  override fun isSameLayoutAs(block: Block<*>): Boolean {
    return super.isSameLayoutAs(block) &&
        (block as ViewBlock<*>).let { wrapHorizontally == it.wrapHorizontally &&
            wrapVertically == it.wrapVertically }
  }

  override val dependableHorizontally: Boolean
    get() = wrapHorizontally

  override val dependableVertically: Boolean
    get() = wrapVertically

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // A block that does not wrap ignores the size it is given and is sized by its constraints.
    buildView(
        updateContext,
        if (wrapHorizontally) width else MATCH_CONSTRAINT,
        if (wrapVertically) height else MATCH_CONSTRAINT
    )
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
  ): IdsAndMargins = context.apply {
    when (align) {
      HorizontalAlign.START, HorizontalAlign.CENTER ->
        previousIds.asIdAndMargin(context).let {
          constraintSet.connect(id, START, it.id, it.side, it.margin)
        }
      // Aligned to the end, the previous ids are constrained to this view's start, so the previous
      // block is pushed from here.
      HorizontalAlign.END -> previousIds.connectTo(id, START, 0, context)
    }
  }.let { context -> IdAndMarginCollection(END, id, 0) }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins = context.apply {
    when (align) {
      VerticalAlign.TOP, VerticalAlign.CENTER ->
        previousIds.asIdAndMargin(context).let {
          // Uses the side from the merged anchor.
          constraintSet.connect(id, TOP, it.id, it.side, it.margin)
        }
      VerticalAlign.BOTTOM -> previousIds.connectTo(id, TOP, 0, context)
    }
  }.let { context -> IdAndMarginCollection(BOTTOM, id, 0) }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    chainInfo.add(
        id = id,
        margin = previousMargin
    )
    // A single view takes no extra offset after itself in a chain.
    return 0
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    chainInfo.add(id = id, margin = previousMargin)
    return 0
  }

  override fun topIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(TOP, id, 0)
  }

  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(START, id, 0)
  }

  override fun toString(): String {
    return "${this::class.java.simpleName}(id=$id,params=$params)"
  }
}
