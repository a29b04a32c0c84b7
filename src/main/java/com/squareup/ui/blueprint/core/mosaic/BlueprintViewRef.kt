/*
 * Creates and binds the ConstraintLayout for a BlueprintUiModel. createView builds the view, a
 * MosaicUpdateContext around it and a MosaicBlueprint over that context. Binding, state saving and
 * child listing all go through those two lateinit objects, so createView must run before any of
 * them.
 */
package com.squareup.ui.blueprint.core.mosaic

import android.content.Context
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import kotlin.sequences.Sequence

class BlueprintViewRef(context: Context) : StandardViewRef<BlueprintUiModel<*>, ConstraintLayout>(
  context
) {

  private lateinit var blueprint: MosaicBlueprint
  private lateinit var updateContext: MosaicUpdateContext

  override fun createView(
    context: Context,
    model: BlueprintUiModel<*>
  ): ConstraintLayout {
    val view = ConstraintLayout(context)
    updateContext = MosaicUpdateContext(view)
    blueprint = MosaicBlueprint(updateContext)
    return view
  }

  override fun doBind(
    oldModel: BlueprintUiModel<*>?,
    newModel: BlueprintUiModel<*>
  ) {
    super.doBind(oldModel, newModel)
    // Passing the extend flags lets MosaicBlueprint skip rebuilding constraints when both flags
    // and the block layout match the previous update.
    blueprint.update(newModel.blueprintModel!!, newModel.extendHorizontally, newModel.extendVertically)
  }

  override fun saveInstanceState(): Parcelable? = blueprint.updateContext.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) {
    blueprint.updateContext.restoreInstanceState(parcelable)
  }

  override val children: Sequence<ViewRef<*, *>>
    get() {
      // Child view refs come from the update context's view list as filled by the most recent
      // update.
      return updateContext.viewList.subViews.asSequence()
    }
}
