/*
 * Adds a row to the context once the required block has configured it.
 */
@file:JvmName("RowUiModelKt")

package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

fun <P> UiModelContext<P>.row(block: RowUiModel<P>.() -> Unit) {
  RowUiModel(createParams())
    .also(block)
    .also(::add)
}
