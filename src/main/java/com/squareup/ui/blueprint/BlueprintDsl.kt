package com.squareup.ui.blueprint

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.locals

/**
 * Centers the block added in [block].
 */
fun <P> BlueprintContext<P>.center(
  params: P.() -> Unit = {},
  type: CenterBlock.Type = CenterBlock.Type.BOTH,
  block: CenterBlock<P>.() -> Unit
) {
  // Fresh params are made for each call, so changes made by the params lambda never leak to
  // sibling blocks.
  val blockParams = createBlockParams()
  blockParams.params()
  // Locals are set before the block lambda runs, because children created inside it copy locals
  // from this block.
  val centerBlock = CenterBlock(blockParams, type).locals(locals)
  // The block is configured fully before add(), so the parent only ever sees a block with its
  // element set.
  centerBlock.block()
  add(centerBlock)
}

/**
 * Adds an inset to the block added in [block].
 */
fun <P> BlueprintContext<P>.inset(
  horizontalInset: DimenModel = 0.mdp,
  verticalInset: DimenModel = 0.mdp,
  block: InsetBlock<P>.() -> Unit
) {
  // Both insets default to 0 mdp, which gives a plain wrapper with no spacing.
  val insetBlock = InsetBlock(createBlockParams(), horizontalInset, verticalInset).locals(locals)
  insetBlock.block()
  add(insetBlock)
}

/**
 * Adds a block that lays out its elements horizontally.
 */
fun <P> BlueprintContext<P>.horizontal(block: HorizontalBlock<P>.() -> Unit) {
  // Every builder follows the same order: create with new params, copy locals, run the lambda,
  // then add to this context.
  val horizontalBlock = HorizontalBlock(createBlockParams()).locals(locals)
  horizontalBlock.block()
  add(horizontalBlock)
}

/**
 * Adds a block that lays out its elements vertically.
 */
fun <P> BlueprintContext<P>.vertical(block: VerticalBlock<P>.() -> Unit) {
  val verticalBlock = VerticalBlock(createBlockParams()).locals(locals)
  verticalBlock.block()
  add(verticalBlock)
}

/**
 * Adds a block with elements that are spread horizontally.
 */
fun <P> BlueprintContext<P>.spreadHorizontal(block: SpreadHorizontalBlock<P>.() -> Unit) {
  val spreadBlock = SpreadHorizontalBlock(createBlockParams()).locals(locals)
  spreadBlock.block()
  add(spreadBlock)
}

/**
 * Adds a block with elements that are spread vertically.
 */
fun <P> BlueprintContext<P>.spreadVertical(block: SpreadVerticalBlock<P>.() -> Unit) {
  val spreadBlock = SpreadVerticalBlock(createBlockParams()).locals(locals)
  spreadBlock.block()
  add(spreadBlock)
}

// Execute parameters lambda when configuring a custom block or block wrapper.
fun <P> Block<P>.params(block: P.() -> Unit): P = params.apply(block)
