/*
 * Holds the root Blueprint block of a Mosaic UI model that renders into a ConstraintLayout, plus
 * whether that layout extends to fill its parent on each axis. The blueprint() builder creates the
 * model with the context's params and passes the surrounding locals to locals(). It then runs the
 * caller's lambda, which adds a block through add, and only then adds the finished model to the
 * enclosing context.
 */
package com.squareup.ui.blueprint.core.mosaic

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.blueprint.core.Block
import com.squareup.ui.blueprint.core.BlueprintContext
import com.squareup.ui.mosaic.core.Debuggable
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.MosaicDslMarker
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext

@MosaicDslMarker
class BlueprintUiModel<P>(
  override val params: P,
  extendHorizontally: Boolean,
  extendVertically: Boolean,
  var blueprintModel: Block<Unit>? = null
) : StandardUiModel<ConstraintLayout, P>(), BlueprintContext<Unit>, LateLocals {

  override lateinit var locals: Locals

  override fun add(model: UiModel<MosaicUpdateContext.MosaicItemParams>) = super<BlueprintContext>.add(model)

  /**
   * Block params here are Unit, the return value of onBlockParamsCreated, matching the Block<Unit>
   * root.
   */
  override fun createBlockParams() = onBlockParamsCreated()
  override fun createParams() = super<BlueprintContext>.createParams()
  override fun someOtherFunction(element: Block<Unit>) = super<BlueprintContext>.someOtherFunction(
    element
  )

  override fun createViewRef(context: Context) = BlueprintViewRef(context)

  /**
   * Only one root block is kept, since each call replaces the previous one. The view ref's bind
   * dereferences it with !!, so a block must be added before binding.
   */
  override fun add(element: Block<Unit>) {
    blueprintModel = element
  }

  override fun forDebuggableChildren(block: (Debuggable) -> Unit) {
    blueprintModel?.let(block)
  }

  var extendHorizontally: Boolean = extendHorizontally
  var extendVertically: Boolean = extendVertically

  fun onBlockParamsCreated() {
  }
}

fun <P> UiModelContext<P>.blueprint(
  extendHorizontally: Boolean = true,
  extendVertically: Boolean = true,
  block: BlueprintUiModel<P>.() -> Unit
) {
  val model = BlueprintUiModel(createParams(), extendHorizontally, extendVertically).locals(locals)
  block(model)
  add(model)
}
