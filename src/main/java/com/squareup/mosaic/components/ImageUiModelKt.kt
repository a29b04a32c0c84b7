/*
 * Builds an ImageUiModel, runs block to configure it, then adds it to this context.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Image UI API
 */
public inline fun <P> UiModelContext<P>.image(
  block: ImageUiModel<P>.() -> Unit
) {
  ImageUiModel(createParams()).also(block).also(::add)
}
