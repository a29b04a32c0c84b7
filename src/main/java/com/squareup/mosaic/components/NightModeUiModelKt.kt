/*
 * Builds a NightModeUiModel with this context's params and locals, runs block to add its one
 * child, verifies that a child was added, then adds the wrapper here.
 */
@file:JvmName("NightModeUiModelKt")

package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

inline fun <P: Any> UiModelContext<P>.nightMode(noinline block: UiModelContext<P>.() -> Unit) {
  val model = NightModeUiModel(createParams()).locals(locals)
  block(model)
  model.checkInitialized()
  add(model as UiModel<P>)
}
