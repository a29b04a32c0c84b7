/*
 * Collects Mosaic UI models with their sizes, binds them to a ModelsList and mirrors the list's
 * changes onto the child views of a ConstraintLayout. Callers queue models with addModel and then
 * call updateViewRefs, which binds the queue, writes each model's width and height into the
 * inherited constraint set, and starts a new queue. The change callbacks copy or assign view ids
 * into each model's params, and any insert, removal or clear marks the constraint set as not
 * reusable until reset.
 */
package com.squareup.ui.blueprint.core.mosaic

import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.blueprint.core.UpdateContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.lists.IdParams
import com.squareup.ui.mosaic.lists.ModelsList
import android.view.View

class MosaicUpdateContext(constraintLayout: ConstraintLayout) : UpdateContext(constraintLayout) {
  /**
   * Holds the models queued since the last updateViewRefs; it is replaced with a new list after
   * each bind.
   */
  private var newModels = mutableListOf<UiModel<MosaicItemParams>>()

  /** True when no views have been added or removed since [reset]. */
  var canReuseConstraintSet = true
    private set(reuse) {
      field = reuse
    }

  override fun reset() {
    super.reset()
    canReuseConstraintSet = true
  }

  fun addModel(uiModel: UiModel<MosaicItemParams>, width: Int, height: Int) {
    uiModel.params.width = width
    uiModel.params.height = height
    newModels.add(uiModel)
  }

  fun updateViewRefs() {
    // Sizing runs after the bind because constrainWidth and constrainHeight key on params.viewId,
    // which the change callbacks fill in.
    viewList.bind(newModels)
    constraintSizes()
    newModels = mutableListOf()
  }

  fun constraintSizes() {
    newModels.forEach { uiModel ->
      constraintSet.constrainWidth(uiModel.params.viewId, uiModel.params.width)
      constraintSet.constrainHeight(uiModel.params.viewId, uiModel.params.height)
    }
  }

  /**
   * Equality and hash use itemId alone, so two params with itemId 5 but a different viewId or size
   * compare equal.
   */
  data class MosaicItemParams(override var itemId: Int) : IdParams {
    internal var viewId = 0
    internal var width = 0
    internal var height = 0

    override fun toString(): String {
      return "MosaicItemParams itemId $itemId, viewId $viewId"
    }

    override fun equals(other: Any?): Boolean {
      return this === other || (other is MosaicItemParams && this.itemId == other.itemId)
    }

    override fun hashCode(): Int {
      return itemId
    }
  }

  private val viewListChanges =
    object : ModelsList.Changes<UiModel<MosaicItemParams>> {
      override fun onCleared() {
        constraintLayout.removeAllViews()
        canReuseConstraintSet = false
      }

      override fun onUnchanged(
        oldPosition: Int,
        oldItem: UiModel<MosaicItemParams>,
        newPosition: Int,
        newItem: UiModel<MosaicItemParams>
      ) {
        // The kept view stays where it is, so the new model takes over the old model's view id.
        newItem.params.viewId = oldItem.params.viewId
      }

      override fun onChanged(
        position: Int,
        newItems: List<UiModel<MosaicItemParams>>
      ) {
        // The child index is position plus offset: with position 3, the second item reads the view
        // at child 4.
        newItems.forEachIndexed { currentPosition, uiModel ->
          constraintLayout.getChildAt(currentPosition + position).apply {
            uiModel.params.viewId = id
          }
        }
      }

      override fun onInserted(
        position: Int,
        newItems: List<UiModel<MosaicItemParams>>,
        newAndroidViews: Sequence<View>
      ) {
        canReuseConstraintSet = false

        var currentPosition = position

        // zip stops at whichever is shorter, items or views, and each view is added right after
        // the previous one, starting at position.
        newItems.asSequence()
            .zip(newAndroidViews)
            .forEach { (newItem, newView) ->
              newView.id = generateViewId()
              newItem.params.viewId = newView.id
              constraintLayout.addView(newView, currentPosition)
              currentPosition++
            }
      }

      override fun onRemoved(
        position: Int,
        count: Int
      ) {
        canReuseConstraintSet = false
        constraintLayout.removeViews(position, count)
      }
    }

  /**
   * This is declared after viewListChanges because Kotlin initializes properties in order, and the
   * callbacks object must exist when the list is built.
   */
  internal val viewList = ModelsList(constraintLayout.context, viewListChanges)

  fun saveInstanceState(): Parcelable = viewList.saveInstanceState()

  fun restoreInstanceState(parcelable: Parcelable) = viewList.restoreInstanceState(parcelable)
}
