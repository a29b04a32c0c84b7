/*
 * Builds an IconButtonUiModel with fresh params, runs block to configure it, then adds it to this
 * context.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Icon button UI API
 */
public inline fun <P> UiModelContext<P>.iconButton(
  block: IconButtonUiModel<P>.() -> Unit
) {
  IconButtonUiModel(createParams()).also(block).also(::add)
}
