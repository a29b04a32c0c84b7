/*
 * Builds a vertical scroll model from the context's fresh params and locals, configures it with
 * block, then adds it.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

@Suppress("UNCHECKED_CAST")
inline fun <P : Any> UiModelContext<P>.verticalScroll(crossinline block: VerticalScrollUiModel<P>.() -> Unit) {
  VerticalScrollUiModel<P>(createParams()).locals(
    locals
  ).apply(block).also { add(it) }
}
