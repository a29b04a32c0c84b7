/*
 * Builds a vertical stack from the context's fresh params and locals, configures it with block,
 * then adds it.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

inline fun <P : Any> UiModelContext<P>.verticalStack(block: VerticalStackUiModel<P>.() -> Unit) {
  VerticalStackUiModel<P>(
    params = createParams()
  )
    .locals(locals)
    .apply(block)
    .also {
      add(it)
    }
}
