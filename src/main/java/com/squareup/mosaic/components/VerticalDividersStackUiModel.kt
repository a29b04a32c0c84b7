/*
 * Collects child models for a vertical stack whose params carry divider edges, and drops a top
 * divider where the previous child already draws a bottom one. Call edges() before a child's
 * params are created, because createParams copies whatever edge value is current at that moment.
 * add() then adjusts that child's edges, remembers in hasEdgeBefore whether it ends with a bottom
 * divider, and appends it, so children must be added in display order.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.NohoLinearLayout
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.lists.IdParams

data class VerticalDividersStackUiModel<P : Any>(
  override val params: P,
  var verticalPadding: DimenModel = 0.mdp,
  var horizontalPadding: DimenModel = 0.mdp,
  val subModels: MutableList<UiModel<Params>> = mutableListOf()
) : StandardUiModel<NohoLinearLayout, P>(),
  UiModelContext<VerticalDividersStackUiModel.Params>,
  LateLocals {

  override lateinit var locals: Locals

  override fun createViewRef(context: Context): ViewRef<*, *> =
    VerticalDividersStackViewRef(context)

  private var currentEdges: DividerEdge = DividerEdge.NONE
  private var hasEdgeBefore = false

  /**
   * Affects only params created after this call; params already handed out keep their edges.
   */
  fun edges(value: DividerEdge) {
    currentEdges = value
  }

  override fun createParams() = Params(edges = currentEdges)

  override fun add(model: UiModel<Params>) {
    // Adjacent items share a single divider: drop the top edge when the previous item drew a bottom one.
    model.params {
      edges = if (hasEdgeBefore) {
        edges.minus(DividerEdge.TOP)
      } else edges
      // Example: a first child with TOP and BOTTOM keeps both and sets the flag; the next child
      // with TOP and BOTTOM loses TOP, keeps BOTTOM and leaves the flag set.
      hasEdgeBefore = edges.contains(DividerEdge.BOTTOM)
    }
    subModels.add(model)
  }

  data class Params(override var itemId: Int = 0, var edges: DividerEdge) : IdParams
}
