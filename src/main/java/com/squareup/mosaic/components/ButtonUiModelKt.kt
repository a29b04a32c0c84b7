/*
 * Builds a button model from fresh params, runs the block on it, then adds it to this context.
 */
@file:JvmName("ButtonUiModelKt")

package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

fun <P : Any> UiModelContext<P>.button(block: ButtonUiModel<P>.() -> Unit): Unit {
  val model = ButtonUiModel(createParams())
  model.block()
  add(model)
}
