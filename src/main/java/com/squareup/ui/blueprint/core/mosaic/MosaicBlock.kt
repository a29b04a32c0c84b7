/*
 * Wraps a single Mosaic UiModel as a Blueprint ViewBlock so regular Mosaic models can sit inside a
 * Blueprint layout. As a UiModelContext it receives the model that Mosaic builders add and keeps
 * only the last one. Its id, view building and debug output all read that lateinit model, so one
 * must be added before any of them is used. The model builder creates the block from the context's
 * block params and the wrap flags, runs the lambda, then adds the block.
 */
package com.squareup.ui.blueprint.core.mosaic

import android.content.Context
import com.squareup.ui.blueprint.core.Block
import com.squareup.ui.blueprint.core.BlueprintContext
import com.squareup.ui.blueprint.core.ViewBlock
import com.squareup.ui.mosaic.core.Debuggable
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

class MosaicBlock<P>(
  override val params: P,
  override var wrapHorizontally: Boolean,
  override var wrapVertically: Boolean
) : ViewBlock<P>(), UiModelContext<MosaicUpdateContext.MosaicItemParams> {
  override val id: Int get() = model.params.viewId

  /**
   * && short-circuits, so the cast to MosaicBlock only runs after the base comparison passes; a
   * change in either wrap flag then counts as a different layout.
   */
  override fun isSameLayoutAs(block: Block<*>) =
    super.isSameLayoutAs(block) &&
        wrapHorizontally == (block as MosaicBlock<*>).wrapHorizontally &&
        wrapVertically == block.wrapVertically

  override fun buildView(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    updateContext.addModel(model, width, height)
  }

  override fun createParams() = MosaicUpdateContext.MosaicItemParams(0)

  private lateinit var model: UiModel<MosaicUpdateContext.MosaicItemParams>

  override fun add(model: UiModel<MosaicUpdateContext.MosaicItemParams>) {
    this.model = model
  }

  override fun debugString(context: Context) = model.debugString(context)

  override fun forDebuggableChildren(block: (Debuggable) -> Unit) {
    model.forDebuggableChildren(block)
  }
}

/**
 * Builds a block for use in a Blueprint layout with regular Mosaic stuff.
 */
@Deprecated("You don't need to use model {} anymore", ReplaceWith("block"))
fun <P> BlueprintContext<P>.model(
  wrapHorizontally: Boolean = true,
  wrapVertically: Boolean = true,
  block: MosaicBlock<P>.() -> Unit
) {
  val mosaicBlock = MosaicBlock(createBlockParams(), wrapHorizontally, wrapVertically).locals(locals)
  block(mosaicBlock)
  add(mosaicBlock)
}
