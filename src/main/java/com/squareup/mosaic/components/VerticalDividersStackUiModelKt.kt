/*
 * Builder entry point: creates a divider stack with the context's own params and locals, runs
 * block on it, then adds it to the context.
 */
@file:JvmName("VerticalDividersStackUiModelKt")

package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

inline fun <P : Any> UiModelContext<P>.verticalDividersStack(block: VerticalDividersStackUiModel<P>.() -> Unit) {
  add(VerticalDividersStackUiModel(createParams()).locals(locals).apply(block))
}
