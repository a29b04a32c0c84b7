package com.squareup.ui.mosaic.lists

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * DiffUtilX runs [DiffUtil], and reports the results back to [Results], giving for each inserted
 * or changed item its position in the new list.
 */
internal object DiffUtilX {

  /**
   * Passed to [DiffUtilX.calculateDiff] to get the results of the diff calculation
   */
  interface Results<T> {
    /**
     * Invoked on [androidx.recyclerview.widget.ListUpdateCallback.onInserted]
     */
    fun onInserted(position: Int, positionsInNewList: IntArray)

    /**
     * Invoked on [androidx.recyclerview.widget.ListUpdateCallback.onRemoved]
     */
    fun onRemoved(position: Int, count: Int)

    /**
     * Invoked on [androidx.recyclerview.widget.ListUpdateCallback.onChanged]
     */
    fun onChanged(position: Int, positionsInNewList: IntArray)
  }

  /**
   * Adapter that provides the data for the diff calculation
   */
  interface Comparator {
    val oldListSize: Int
    val newListSize: Int

    /**
     * @see androidx.recyclerview.widget.DiffUtil.Callback.areItemsTheSame
     */
    fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean

    /**
     * @see androidx.recyclerview.widget.DiffUtil.Callback.areContentsTheSame
     */
    fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean
  }

  /** Tracks the position that an item has in the new list. */
  private data class SomeItem(var finalPos: Int = -1)

  fun <T> calculateDiff(
    comparator: Comparator,
    resultsCallback: Results<T>
  ) {
    val result = DiffUtil.calculateDiff(
        object : DiffUtil.Callback() {
          override fun getOldListSize() = comparator.oldListSize
          override fun getNewListSize() = comparator.newListSize
          override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
          ) = comparator.areItemsTheSame(oldItemPosition, newItemPosition)

          override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
          ) = comparator.areContentsTheSame(oldItemPosition, newItemPosition)
        },
        false
    )

    // Algorithm to keep track of where old items are moved and inserted, to use with final
    // ViewRef notification
    // 1. Create list with the old items
    // 2. Copy it into [l], to be used in the second dispatch
    // 3. As we iterate through the updates, keep track of shifted items in [currentSnapshot], and
    //    of the inserted ones in [inserted]. Once done, [currentSnapshot] contains the final state
    // 4. Run through it to update SomeItem.finalPos
    // 5. Dispatch again updates to our listener. For each update notified, grab the appropriate
    //    items in [l], but if inserted, use [inserted] (which also have finalPos updated)
    //
    // Move detection is disabled, so onMoved is never expected to be called.

    // (1)
    val currentSnapshot = (0 until comparator.oldListSize).map { SomeItem() }.toMutableList()

    // (2)
    val l = currentSnapshot.toMutableList()

    // (3)
    val inserted = mutableListOf<SomeItem>()
    /**
     * First dispatch only replays the updates on a scratch list, so every SomeItem ends up at its
     * final index before anything reaches resultsCallback.
     */
    result.dispatchUpdatesTo(object : ListUpdateCallback {
      override fun onInserted(
        position: Int,
        count: Int
      ) {
        // New items are appended to inserted in dispatch order; the second dispatch replays the
        // same order, so insertionsIt hands back these same objects.
        val newItems = (0 until count).map { SomeItem() }.toList()
        inserted.addAll(newItems)
        currentSnapshot.addAll(position, newItems)
      }

      override fun onRemoved(
        position: Int,
        count: Int
      ) {
        // Each removal shifts the rest left, so removing at the same position count times drops
        // the whole range.
        repeat(count) {
          currentSnapshot.removeAt(position)
        }
      }

      override fun onMoved(
        fromPosition: Int,
        toPosition: Int
      ) {
        // detectMoves is false in calculateDiff above, so DiffUtil reports moves as a removal plus
        // an insertion instead.
        throw UnsupportedOperationException(
            "Moves detection is disabled (this should not happen). See https://docs.example/design " +
                "# Diffing model lists, for an explanation."
        )
      }

      // A change keeps the item where it is, so the snapshot needs no update.
      override fun onChanged(
        position: Int,
        count: Int,
        payload: Any?
      ) {
        // Nothing to do here
      }
    })

    // (4)
    currentSnapshot.forEachIndexed { i, item ->
      item.finalPos = i
    }

    /**
     * Shared by both onInserted calls below; calling next more times than items were inserted
     * throws NoSuchElementException.
     */
    val insertionsIt = inserted.iterator()

    // (5)
    result.dispatchUpdatesTo(object : ListUpdateCallback {
      override fun onInserted(
        position: Int,
        count: Int
      ) {
        // These are the objects created by the first pass, already carrying their final positions.
        val newItems = mutableListOf<SomeItem>()
        repeat(count) { newItems.add(insertionsIt.next()) }
        resultsCallback.onInserted(position, newItems.map { it.finalPos }.toIntArray())
        // l is kept in step with the updates so later positions index the list as it stands at
        // that point in the dispatch.
        l.addAll(position, newItems)
      }

      override fun onRemoved(
        position: Int,
        count: Int
      ) {
        resultsCallback.onRemoved(position, count)
        repeat(count) {
          l.removeAt(position)
        }
      }

      override fun onMoved(
        fromPosition: Int,
        toPosition: Int
      ) {
        throw UnsupportedOperationException("Move detected, but move detection is disabled!")
      }

      override fun onChanged(
        position: Int,
        count: Int,
        payload: Any?
      ) {
        // Changed items are old items still in l; for example position 2, count 2 gives the
        // finalPos of l[2] and l[3].
        resultsCallback.onChanged(position, l.subList(position, position + count).map { it.finalPos }.toIntArray())
      }
    })
  }
}
