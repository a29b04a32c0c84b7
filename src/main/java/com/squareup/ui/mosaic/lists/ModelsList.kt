package com.squareup.ui.mosaic.lists

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView
import kotlinx.parcelize.Parcelize

/**
 * This class simplifies and optimizes the management of lists of models, using [DiffUtilX].
 *
 *
 * ### Diffing
 *
 * On [bind], if a different list was bound before, both lists are diffed. An old and a new model
 * are considered the same item if [sameIdentityAs] holds and the old view can accept the new model:
 *  - If both models are equal, [Changes.onUnchanged] is called.
 *  - If they differ, the new model is bound to the existing view and [Changes.onChanged] is called.
 *  - Otherwise the old views are removed ([Changes.onRemoved]), and new views are created with
 *  [toView] and inserted ([Changes.onInserted]).
 *
 * If no list was bound before, or the same list instance is bound again, all the views are
 * discarded ([Changes.onCleared]) and created again.
 */
public class ModelsList<T : UiModel<P>, P : IdParams>(
  public val context: Context,
  public val callback: Changes<T>,
) {
  /**
   * Kept parallel to currentItems: index i holds the view bound to currentItems[i], which diffing
   * relies on.
   */
  public val subViews: MutableList<ViewRef<*, *>> = mutableListOf()

  public fun toViews(models: List<T>): List<ViewRef<T, *>> = models.map { it.toView(context) }

  /** The current items bound to this list, or null if nothing has been bound yet */
  public var currentItems: List<T>? = null

  /** Binds [subItems] to this list, updating the sub-views and notifying [callback]. */
  public fun bind(subItems: List<T>) {
    // Binding the same instance again takes the null branch, so every view is rebuilt rather than
    // diffed.
    when (val old = currentItems?.takeUnless { it === subItems }) {
      null -> {
        subViews.clear()
        callback.onCleared()
        toViews(subItems).also { subViews += it }.let {
          // Position 0 because subViews was just cleared; the inserted views are the whole list.
          callback.onInserted(0, subItems, it.asSequence().map(ViewRef<*, *>::androidView))
        }
      }

      // We're being updated with a different list. Diff lists to get new sub-views as needed.
      else -> diffing(old, subItems)
    }

    // Set last, so during diffing currentItems still holds the old list.
    currentItems = subItems
  }

  private fun diffing(
    oldList: List<T>,
    newList: List<T>
  ) {
    val results = object : DiffUtilX.Results<T> {
      override fun onChanged(
        position: Int,
        positionsInNewList: IntArray
      ) {
        // Positions reported by DiffUtilX point into the new list, while position indexes subViews
        // as it stands in the middle of the dispatch.
        val mappedModels = positionsInNewList.map { newList[it] }
        mappedModels.forEachIndexed { i, model ->
          // This model needs to be re-bound to the existing view
          subViews[i + position].castAndBind(model)
        }
        callback.onChanged(position, mappedModels)
      }

      override fun onInserted(
        position: Int,
        positionsInNewList: IntArray
      ) {
        val mappedModels = positionsInNewList.map { newList[it] }
        val definitions = toViews(mappedModels)
        // Inserted at position so subViews keeps the same order as the list being dispatched.
        subViews.addAll(position, definitions)
        callback.onInserted(position, mappedModels, definitions.asSequence().map(ViewRef<*, *>::androidView))
      }

      override fun onRemoved(
        position: Int,
        count: Int
      ) {
        // Removing at the same index count times drops the whole range, as later entries shift
        // down each time.
        repeat(count) { subViews.removeAt(position) }
        callback.onRemoved(position, count)
      }
    }

    // subViews still matches oldList here, so the comparator can check canAccept on old indexes.
    val comparator = ListsComparator<T, P>(subViews, oldList, newList) { oldPosition, newPosition ->
      // The contents are the same, and the position too. Nothing to change here
      callback.onUnchanged(oldPosition, oldList[oldPosition], newPosition, newList[newPosition])
    }

    // Diffing step
    DiffUtilX.calculateDiff(comparator, results)
  }

  /**
   * Adapter for [DiffUtilX.calculateDiff]
   */
  private class ListsComparator<T : UiModel<P>, P : IdParams>(
    val subViewRefs: List<ViewRef<*, *>>,
    val oldList: List<T>,
    val newList: List<T>,
    /** Invoked when the old and new items at the given positions are equal. */
    val unchangedBlock: (Int, Int) -> Unit
  ) : DiffUtilX.Comparator {

    /**
     * For each position in the old list, the position in the new list of the item it was matched
     * with, or -1 if it has not been matched
     */
    val oldMatched = IntArray(oldList.size) { -1 }

    /**
     * For each position in the new list, the position in the old list of the item it was matched
     * with, or -1 if it has not been matched
     */
    val newMatched = IntArray(newList.size) { -1 }

    override val oldListSize: Int = oldList.size
    override val newListSize: Int = newList.size

    override fun areItemsTheSame(
      oldItemPosition: Int,
      newItemPosition: Int
    ): Boolean =
      when {
        // An item is matched at most once: only two unmatched positions can be paired, and once
        // paired they match only each other.
        oldMatched[oldItemPosition] == -1 && newMatched[newItemPosition] == -1 -> {
          val oldItem = oldList[oldItemPosition]
          val newItem = newList[newItemPosition]
          // Indexed by old position; valid because subViews is not changed until the diff is
          // calculated.
          val childView = subViewRefs[oldItemPosition]
          (oldItem.sameIdentityAs(newItem) && childView.canAccept(newItem)).also { sameItems ->
            if (sameItems) {
              oldMatched[oldItemPosition] = newItemPosition
              newMatched[newItemPosition] = oldItemPosition
            }
          }
        }

        // DiffUtil may ask about the same pair again; a recorded pair must keep answering true.
        oldMatched[oldItemPosition] == newItemPosition && newMatched[newItemPosition] == oldItemPosition -> true
        else -> false
      }

    override fun areContentsTheSame(
      oldItemPosition: Int,
      newItemPosition: Int
    ): Boolean {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]
      return if (oldItem == newItem) {
        // Reported during the calculation, before any update is dispatched, with old and new
        // positions.
        unchangedBlock(oldItemPosition, newItemPosition)
        true
      } else {
        false
      }
    }
  }

  /**
   * One entry per sub-view, in subViews order; restore pairs them back by index.
   */
  public fun saveInstanceState(): State = State(subViews.map { it.saveInstanceState() }.toTypedArray())

  public fun restoreInstanceState(parcelable: Parcelable) {
    // Anything other than State is ignored; zip stops at the shorter side, so a list of a
    // different length restores only the leading views.
    when (parcelable) {
      is State -> parcelable.items.asSequence()
          .zip(subViews.asSequence())
          .forEach { (state, view) ->
            if (state != null) view.restoreInstanceState(state)
          }
    }
  }

  public interface Changes<T> {

    /**
     * Called when all the current views are discarded, before the whole new list of models and
     * views is notified with [onInserted].
     */
    public fun onCleared()

    /**
     * The models starting at [position] have been bound to their existing views.
     *
     * @param newItems The new models, in order
     */
    public fun onChanged(
      position: Int,
      newItems: List<T>
    )

    /**
     * The item at [oldPosition] in the old list is equal to the one at [newPosition] in the new
     * list, so its view has not been re-bound.
     */
    public fun onUnchanged(
      oldPosition: Int,
      oldItem: T,
      newPosition: Int,
      newItem: T
    )

    /**
     * New models and views have been inserted at [position]. [newAndroidViews] gets the created
     * Android views that were inserted.
     */
    public fun onInserted(
      position: Int,
      newItems: List<T>,
      newAndroidViews: Sequence<View>
    )

    /**
     * [count] views starting at [position] have been removed.
     */
    public fun onRemoved(
      position: Int,
      count: Int
    )
  }

  /**
   * State to be saved/restored
   */
  @Parcelize
  public class State(public val items: Array<Parcelable?>) : Parcelable
}
