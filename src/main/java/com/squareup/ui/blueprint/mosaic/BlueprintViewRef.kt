/*
 * Binds blueprint models to a ConstraintLayout. createView sets up the update context and the
 * blueprint engine that drives it. doBind passes each new model's block and extend flags to the
 * engine, then applies only the style values that changed. Saved and restored instance state goes
 * through the same update context, and the children are the sub-view refs that context currently
 * holds.
 */
package com.squareup.ui.blueprint.mosaic

import android.content.Context
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef

internal class BlueprintViewRef(context: Context) :
  StandardViewRef<BlueprintUiModel<*>, ConstraintLayout>(context) {

  override val children: Sequence<ViewRef<*, *>>
    get() = updateContext.viewList.subViews.asSequence()

  private lateinit var updateContext: MosaicUpdateContext
  private lateinit var blueprint: MosaicBlueprint

  override fun createView(
    context: Context,
    model: BlueprintUiModel<*>
  ): ConstraintLayout {
    return ConstraintLayout(context).also {
      // Both lateinit fields are assigned only here, so doBind, children and the state calls need
      // createView to have run first.
      updateContext = MosaicUpdateContext(it)
      blueprint = MosaicBlueprint(updateContext)
    }
  }

  override fun doBind(
    oldModel: BlueprintUiModel<*>?,
    newModel: BlueprintUiModel<*>
  ) {
    super.doBind(oldModel, newModel)
    blueprint.update(
        newModel.blueprintModel!!,
        newModel.extendHorizontally,
        newModel.extendVertically
    )

    // On first bind the old value reads as null, so a null background is never assigned.
    if (oldModel?.style?.background != newModel.style.background) {
      androidView.background = newModel.style.background?.toDrawable(androidView.context)
    }
    // A null old style, as on first bind, forces both clip flags to be written.
    if (oldModel?.style == null || oldModel.style.clipToPadding != newModel.style.clipToPadding) {
      androidView.clipToPadding = newModel.style.clipToPadding
    }
    if (oldModel?.style == null || oldModel.style.clipChildren != newModel.style.clipChildren) {
      androidView.clipChildren = newModel.style.clipChildren
    }
  }

  override fun saveInstanceState(): Parcelable = blueprint.updateContext.saveInstanceState()

  override fun restoreInstanceState(parcelable: Parcelable) {
    blueprint.updateContext.restoreInstanceState(parcelable)
  }
}
