package com.squareup.ui.blueprint

import android.content.Context
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.mosaic.core.Debuggable
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.MosaicDslMarker
import com.squareup.ui.mosaic.core.MosaicExtensions

/**
 * Base of the layout tree. Each block is wired once through connect* or chain* against ids from
 * its neighbours, and returns what the next block attaches to.
 */
@MosaicDslMarker
abstract class Block<out P> : Debuggable, MosaicExtensions, LateLocals {

  /**
   * Params for this block.
   */
  abstract val params: P

  /**
   * True if the Block has dependable height.
   */
  abstract val dependableVertically: Boolean

  /**
   * True if the Block has dependable width.
   */
  abstract val dependableHorizontally: Boolean

  /**
   * Check that block setup is correct. If the block is configured incorrectly return an
   * error message describing the issue. Else return null.
   */
  override fun check(): String? = null

  /**
   * Builds the views of this block and its children for the given width and height.
   */
  abstract fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  )

  /**
   * Returns the immediate children of a block. A block without children returns an
   * empty sequence.
   */
  open fun children(): Sequence<Block<*>> = emptySequence()

  /**
   * Debug traversal reaches only what children() yields, so a block that overrides children()
   * controls what debug output shows.
   */
  override fun forDebuggableChildren(block: (Debuggable) -> Unit) {
    children().forEach(block)
  }

  /**
   * Only the class name is shown, never the params.
   */
  override fun debugString(context: Context): String {
    return javaClass.simpleName
  }

  /**
   * Must be assigned before use. The DSL helpers always call locals(...) right after construction,
   * and reading it earlier throws.
   */
  override lateinit var locals: Locals

  /**
   * Two blocks lay out the same only if they share a class and equal params. Subclasses with
   * children must also compare those children.
   */
  open fun isSameLayoutAs(block: Block<*>): Boolean {
    return block.javaClass == javaClass &&
      block.params == params
  }

  /**
   * Connects this block horizontally after [previousIds] using the given alignment and
   * returns the ids and margins the next element connects to.
   */
  abstract fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins

  /**
   * Connects this block vertically after [previousIds] using the given alignment and
   * returns the ids and margins the next element connects to.
   */
  abstract fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins

  /**
   * Returns the ids and margins of the top most views of this block.
   */
  abstract fun topIds(context: UpdateContext): IdsAndMargins

  /**
   * Returns the ids and margins of the start most views of this block.
   */
  abstract fun startIds(context: UpdateContext): IdsAndMargins

  /**
   * Adds this block and its children to a vertical chain, recorded in [chainInfo].
   * Returns the margin for the next item in the chain.
   */
  abstract fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int

  /**
   * Adds this block and its children to a horizontal chain, recorded in [chainInfo].
   * Returns the margin for the next item in the chain.
   */
  abstract fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int
}
