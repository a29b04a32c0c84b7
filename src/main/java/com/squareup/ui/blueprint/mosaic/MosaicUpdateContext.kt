package com.squareup.ui.blueprint.mosaic

import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.blueprint.UpdateContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.lists.IdParams
import com.squareup.ui.mosaic.lists.ModelsList

/**
 * Manages two separate data structures -- a [ModelsList] (here, a "view list") which expresses the
 * _logical_ view tree structure (added and deleted views, view identity across updates), and a
 * [ConstraintSet] which expresses the view positions and layout constraints in the current frame.
 *
 * The view list is the source of truth, and is used to update the constraint set after each
 * [updateViewRefs] call.
 */
class MosaicUpdateContext internal constructor(
  constraintLayout: ConstraintLayout
) : UpdateContext(constraintLayout) {

  /**
   * The newly created models that will be constrained against others.
   */
  private var newModels = mutableListOf<UiModel<MosaicItemParams>>()

  /**
   * Whether the current constraint set can be reused. Set to false whenever views are cleared,
   * inserted or removed, and back to true on [reset].
   */
  var canReuseConstraintSet = true
    private set

  /**
   * Reuse is allowed again only until the next clear, insert or remove flips the flag back.
   */
  override fun reset() {
    super.reset()
    canReuseConstraintSet = true
  }

  /**
   * Our custom [ModelsList.Changes] implementation. This mainly serves to update the list of views
   * in the source of truth tree so we can later update the physical view tree. Since the
   * constraint set will update when this is updated, we don't have to use these objects for much
   * more than checking view existence. But when a new view is added, we put it on the physical
   * [ConstraintLayout] so it has a context and a parent.
   */
  private val viewListChanges = object : ModelsList.Changes<UiModel<MosaicItemParams>> {
    /**
     * By clearing the view list, we're signaling that the constraint set can't be reused,
     * because the view list is out of sync with the constraint set.
     */
    override fun onCleared() {
      // Remove all views at once rather than view-by-view
      constraintLayout.removeAllViews()
      // Every view is gone, so constraints keyed by the old view IDs no longer match any child.
      canReuseConstraintSet = false
    }

    override fun onUnchanged(
      oldPosition: Int,
      oldItem: UiModel<MosaicItemParams>,
      newPosition: Int,
      newItem: UiModel<MosaicItemParams>
    ) {
      // Carry over the view ID from the old item
      newItem.params.viewId = oldItem.params.viewId
    }

    override fun onChanged(
      position: Int,
      newItems: List<UiModel<MosaicItemParams>>
    ) {
      // Views at position..position+count-1 already exist for changed items, so each model takes
      // the ID of the child at the same index in the layout.
      newItems.forEachIndexed { index, newModel ->
        newModel.params.viewId = constraintLayout.getChildAt(position + index).id
      }
    }

    override fun onInserted(
      position: Int,
      newItems: List<UiModel<MosaicItemParams>>,
      newAndroidViews: Sequence<View>
    ) {
      // New views mean we can't re-use the same constraint set
      canReuseConstraintSet = false

      // Views are inserted one after another starting at position, so each model's view lands at
      // its list index in the layout.
      var currnetPosition = position
      // zip stops at the shorter of the two, so extra models or extra views are left without a
      // pairing.
      newItems.asSequence().zip(newAndroidViews).forEach { (model, view) ->
        // Create a new ID, since we just initialized this view
        view.id = generateViewId()
        model.params.viewId = view.id
        constraintLayout.addView(view, currnetPosition)
        currnetPosition++
      }
    }

    override fun onRemoved(
      position: Int,
      count: Int
    ) {
      // Removing views means we can't re-use the same constraint set
      canReuseConstraintSet = false

      // Remove the views from the physical tree
      constraintLayout.removeViews(position, count)
    }
  }

  internal val viewList =
      ModelsList(
          constraintLayout.context,
          viewListChanges
      ) as ModelsList<UiModel<MosaicItemParams>, MosaicItemParams> // Needed to satisfy compiler

  /**
   * Prepares to update a new element. Registers the ID and its parameters in data structures which
   * will be used to create new views and constrain them in [updateViewRefs].
   */
  fun addModel(
    uiModel: UiModel<MosaicItemParams>,
    width: Int,
    height: Int
  ) {
    uiModel.params.width = width
    uiModel.params.height = height
    // width and height are only stored here; they reach the constraint set when updateViewRefs
    // runs.
    newModels.add(uiModel)
  }

  /**
   * After all views are registered by calling [addModel], e.g. in the implementation of
   * [UiElement.updateLayout][com.squareup.blueprint.UiElement.updateLayout], call this method to
   * update the view hierarchy and constraint sets.
   */
  fun updateViewRefs() {
    // bind must run first: it assigns viewId on each model, which constraintSizes then uses as the
    // constraint key.
    viewList.bind(newModels)
    constraintSizes()
    // After finalizing everything, clear out current models. The view list still exists, as
    // do the views themselves.
    newModels = mutableListOf()
  }

  /**
   * Applies the width and height of each new model to the constraint set.
   */
  fun constraintSizes() {
    // Only models registered since the last updateViewRefs are sized; existing views keep their
    // earlier constraints.
    for (newModel in newModels) {
      constraintSet.constrainWidth(newModel.params.viewId, newModel.params.width)
      constraintSet.constrainHeight(newModel.params.viewId, newModel.params.height)
    }
  }

  fun saveInstanceState(): Parcelable = viewList.saveInstanceState()

  fun restoreInstanceState(parcelable: Parcelable) = viewList.restoreInstanceState(parcelable)

  data class MosaicItemParams(override var itemId: Int) : IdParams {
    // Zero until the view list assigns an ID through onInserted, onChanged or onUnchanged.
    var viewId = 0
      internal set
    internal var width: Int = 0
    internal var height: Int = 0

    override fun toString() =
      "MosaicItemParams itemId $itemId, viewId $viewId"

    // Equality and hash use only itemId, so models with the same itemId match across updates even
    // when viewId or size differ.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MosaicItemParams) return false

      return itemId == other.itemId
    }

    override fun hashCode(): Int {
      return itemId.hashCode()
    }
  }
}
