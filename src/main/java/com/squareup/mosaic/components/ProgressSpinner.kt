/*
 * Declares a progress spinner: the block configures the model first, and then the model is added
 * to the context.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

fun <P> UiModelContext<P>.progressSpinner(block: ProgressSpinnerUiModel<P>.() -> Unit = {}) {
  ProgressSpinnerUiModel(params = createParams())
    .also(block)
    .also(::add)
}
