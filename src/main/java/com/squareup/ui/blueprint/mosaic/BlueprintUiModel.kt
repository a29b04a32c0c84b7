/*
 * Describes a ConstraintLayout container whose content is one blueprint block, and carries the
 * extend flags and style that are applied when the view is bound. The block is attached through
 * add, check reports it as an error when it is absent, and it is the only child exposed for
 * debugging.
 */
package com.squareup.ui.blueprint.mosaic

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.errorForMultipleChildren
import com.squareup.ui.mosaic.core.Debuggable
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

data class BlueprintUiModel<P : Any>(
  override val params: P,
  var extendHorizontally: Boolean,
  var extendVertically: Boolean,
  val style: BlueprintStyle,
  internal var blueprintModel: Block<Unit>? = null,
) : StandardUiModel<ConstraintLayout, P>(), BlueprintContext<Unit>, LateLocals {
  override lateinit var locals: Locals

  override fun createBlockParams() = Unit

  override fun createViewRef(context: Context): ViewRef<*, *> = BlueprintViewRef(context)

  override fun add(element: Block<Unit>) {
    // A second add fails here, so a model holds at most one block.
    require(blueprintModel == null) { errorForMultipleChildren("blueprint") }
    blueprintModel = element
  }

  override fun check(): String? = when {
    // A missing block is reported as an error message; otherwise the base check decides.
    blueprintModel == null -> "Blueprint needs exactly one child."

    else -> super.check()
  }

  override fun forDebuggableChildren(block: (model: Debuggable) -> Unit) {
    blueprintModel?.let { block(it) }
  }
}
