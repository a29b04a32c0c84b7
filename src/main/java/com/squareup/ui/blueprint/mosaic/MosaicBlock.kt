/*
 * Wraps one mosaic UiModel as a blueprint view block. The caller's builder adds the model, the
 * model's viewId becomes the block id, and buildView passes the model with the measure specs to
 * the update context.
 */
package com.squareup.ui.blueprint.mosaic

import android.content.Context
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.ViewBlock
import com.squareup.ui.mosaic.core.Debuggable
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext

class MosaicBlock<P>(
  override val params: P,
  override var wrapHorizontally: Boolean,
  override var wrapVertically: Boolean
) : ViewBlock<P>(), UiModelContext<MosaicUpdateContext.MosaicItemParams> {
  /**
   * Set only by add; reading id, building the view or debugging before add throws.
   */
  private lateinit var model: UiModel<MosaicUpdateContext.MosaicItemParams>

  override val id: Int get() = model.params.viewId

  override fun isSameLayoutAs(block: Block<*>): Boolean =
    if (!super.isSameLayoutAs(block)) {
      false
    } else {
      block as MosaicBlock<*>
      // Beyond the base comparison, layouts match only when both wrap flags are equal.
      wrapHorizontally == block.wrapHorizontally && wrapVertically == block.wrapVertically
    }

  override fun buildView(
    updateContext: MosaicUpdateContext,
    widthSpec: Int,
    heightSpec: Int
  ) {
    updateContext.addModel(model, widthSpec, heightSpec)
  }

  override fun createParams() = MosaicUpdateContext.MosaicItemParams(0)

  override fun add(model: UiModel<MosaicUpdateContext.MosaicItemParams>) {
    this.model = model
  }

  /**
   * Debug output and debug children both come straight from the wrapped model.
   */
  override fun debugString(context: Context): String = model.debugString(context)

  override fun forDebuggableChildren(block: (Debuggable) -> Unit) {
    block(model)
  }
}
