/*
 * Adds a Visible model that carries the current locals and is configured by block.
 */
package com.squareup.ui.mosaic.core

public fun <P : Any> UiModelContext<P>.visible(
  visible: Boolean,
  block: Visible.Model<P>.() -> Unit
): Unit = add(Visible.Model(createParams(), visible).locals(locals).also { block(it) })
