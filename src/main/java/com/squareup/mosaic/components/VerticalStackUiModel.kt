/*
 * Collects child models for a vertical LinearLayout and serves as the context they are built in.
 * Each child's params capture the spacing pending when the child is created. spacing() overrides
 * that value for the next child, and add() resets it to defaultSpacing. Children added inside
 * remaining() get EXTEND height.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.lists.IdParams

data class VerticalStackUiModel<P : Any>(
  override val params: P,
  var verticalPadding: DimenModel = 0.mdp,
  var horizontalPadding: DimenModel = 0.mdp,
  val subModels: MutableList<UiModel<Params>> = mutableListOf()
) : StandardUiModel<LinearLayout, P>(), UiModelContext<VerticalStackUiModel.Params>, LateLocals {
  override lateinit var locals: Locals

  data class Params(
    override var itemId: Int = 0,
    val spacing: DimenModel,
    val height: HeightType,
  ) : IdParams

  /**
   * EXTEND sets zero height and weight 1, so extended children split whatever height the NORMAL,
   * wrap-content children leave.
   */
  enum class HeightType(val configure: (LinearLayout.LayoutParams) -> Unit) {
    NORMAL({
      it.height = ViewGroup.LayoutParams.WRAP_CONTENT
      it.weight = 0f
    }),
    EXTEND({
      it.height = 0
      it.weight = 1f
    })
  }

  override fun createViewRef(context: Context): ViewRef<*, *> {
    return VerticalStackViewRef(context)
  }

  var defaultSpacing: DimenModel = 0.mdp
    set(value) {
      field = value
      currentSpacing = value
    }

  var currentSpacing: DimenModel = 0.mdp

  override fun createParams() = Params(
    spacing = currentSpacing,
    height = HeightType.NORMAL
  )

  /**
   * Example: after spacing(8.mdp), the first child's params are created with 8 before add runs.
   * add then resets the value, so the second child gets defaultSpacing.
   */
  override fun add(model: UiModel<Params>) {
    subModels.add(model)
    currentSpacing = defaultSpacing
  }

  /** Models added in [block] stretch to fill the remaining height of the stack. */
  fun remaining(block: UiModelContext<Params>.() -> Unit) {
    block(object : UiModelContext<Params> {
      override val locals: Locals
        get() = this@VerticalStackUiModel.locals

      override fun createParams() = Params(
        spacing = this@VerticalStackUiModel.currentSpacing,
        height = HeightType.EXTEND
      )

      override fun add(model: UiModel<Params>) {
        this@VerticalStackUiModel.subModels += model
      }

    })
    // The inner add does not reset spacing, so one spacing() call made before remaining() applies
    // to every child in the block. The reset happens only here.
    currentSpacing = defaultSpacing
  }

  fun spacing(spacing: DimenModel) {
    currentSpacing = spacing
  }
}
