/*
 * Builds a blueprint model from the receiver's params and locals, runs the caller's block so it
 * can add its single child, then adds the model to the receiver.
 */
package com.squareup.ui.blueprint.mosaic

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

fun <P : Any> UiModelContext<P>.blueprint(
  extendHorizontally: Boolean = true,
  extendVertically: Boolean = true,
  style: BlueprintStyle = BlueprintStyle(),
  block: BlueprintUiModel<P>.() -> Unit
) {
  val model = BlueprintUiModel(createParams(), extendHorizontally, extendVertically, style).locals(locals)
  model.block()
  add(model)
}
