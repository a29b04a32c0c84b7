/*
 * Lets a blueprint DSL scope accept plain mosaic UI models as well as blocks: each model is
 * wrapped in a new MosaicBlock built from createBlockParams() and then passed to add(Block).
 */
package com.squareup.ui.blueprint

import com.squareup.ui.blueprint.mosaic.MosaicBlock
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.mosaic.core.MosaicDslMarker
import com.squareup.ui.mosaic.core.MosaicExtensions
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

@MosaicDslMarker
interface BlueprintContext<P> : UiModelContext<MosaicItemParams>, MosaicExtensions {
  fun add(element: Block<P>)

  override fun createParams(): MosaicItemParams = MosaicItemParams(0)

  fun createBlockParams(): P

  override fun add(model: UiModel<MosaicItemParams>) {
    // The scope's locals are copied onto the wrapper before the model is added to it.
    val block = MosaicBlock(createBlockParams(), true, true)
      .locals(locals)
    block.add(model)

    @Suppress("UNCHECKED_CAST")
    add(block as Block<P>)
  }
}
