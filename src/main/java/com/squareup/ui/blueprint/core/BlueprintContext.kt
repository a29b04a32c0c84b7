/*
 * Lets a Blueprint scope accept both layout blocks and plain UI models. A bare model is wrapped in
 * a new MosaicBlock that wraps on both axes, is built from createBlockParams and carries this
 * context's locals, and is then handed to add(Block).
 */
package com.squareup.ui.blueprint.core

import com.squareup.ui.blueprint.core.mosaic.MosaicBlock
import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * This interface describes a `Blueprint` version of a UI setup context.
 */
interface BlueprintContext<P> : UiModelContext<MosaicItemParams> {

    fun add(element: Block<P>)

    override fun add(model: UiModel<MosaicItemParams>) {
        // Locals are attached before block.add(model), so the wrapper carries them when it
        // receives the model.
        val block = MosaicBlock(params = createBlockParams(), wrapHorizontally = true, wrapVertically = true)
            .locals(locals)
        block.add(model)
        add(block)
    }

    fun createBlockParams(): P

    override fun createParams() = MosaicItemParams(0)

    fun someOtherFunction(element: Block<P>) {
        add(element)
    }
}
