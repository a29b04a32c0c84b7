/*
 * Builds layout scopes for the Blueprint DSL. Each helper creates a block with fresh params from
 * createBlockParams and gives it this context's locals. It then runs the caller's lambda on the
 * block and only then passes it to add. As a result, the context always receives a fully
 * configured block, and any children added inside the lambda can copy locals that are already set.
 */
package com.squareup.ui.blueprint.core

import com.squareup.ui.resources.DimenModel
import com.squareup.ui.resources.dp
import com.squareup.ui.mosaic.core.locals

internal inline fun <P : Any> BlueprintContext<P>.center(
    params: P.() -> Unit = {},
    type: CenterBlock.Type = CenterBlock.Type.BOTH,
    block: CenterBlock<P>.() -> Unit
) {
    // Only center lets the caller adjust the outer params; the CenterBlock's own content always
    // uses Unit params.
    val blockParams = createBlockParams().apply(params)
    val element = CenterBlock(blockParams, type).locals(locals).apply(block)
    add(element)
}

/**
 * Adds an [InsetBlock] with the given horizontal and vertical insets.
 */
internal inline fun <P> BlueprintContext<P>.inset(
  horizontalInset: DimenModel = 0.dp,
  verticalInset: DimenModel = 0.dp,
  block: InsetBlock<P>.() -> Unit
) {
    val element = InsetBlock(createBlockParams(), horizontalInset, verticalInset).locals(locals).apply(block)
    add(element)
}

internal inline fun <P : Any> BlueprintContext<P>.horizontal(block: HorizontalBlock<P>.() -> Unit) {
    val element = HorizontalBlock(createBlockParams()).locals(locals).apply(block)
    add(element)
}

internal inline fun <P> BlueprintContext<P>.vertical(block: VerticalBlock<P>.() -> Unit) {
    val element = VerticalBlock(createBlockParams()).locals(locals).apply(block)
    add(element)
}

internal inline fun <P> BlueprintContext<P>.spreadHorizontal(
    block: SpreadHorizontalBlock<P>.() -> Unit
) {
    val element = SpreadHorizontalBlock(createBlockParams()).locals(locals).apply(block)
    add(element)
}

internal inline fun <P> BlueprintContext<P>.spreadVertical(block: SpreadVerticalBlock<P>.() -> Unit) {
    val element = SpreadVerticalBlock(createBlockParams()).locals(locals).apply(block)
    add(element)
}

/**
 * Changes this block's params object in place and returns that same object rather than a copy.
 */
internal inline fun <P> Block<P>.params(block: P.() -> Unit): P = params.apply(block)
