package com.squareup.noho

import android.widget.Checkable

/**
 * An implementation of [CheckableGroup] that allows multiple selected items at a time.
 */
class CheckGroup<K : Checkable, V> internal constructor(
  attacher: ListenerAttacher<K>,
  vararg initialItems: Pair<K, V>
) : CheckableGroup<K, V>(attacher, *initialItems) {

  /** Returns a copy of the currently selected items list. */
  val selected get() = selectedItems.toList()

  /** Returns the values of the currently selected items. */
  val selectedValues get() = selectedItems.map { items.getValue(it) }
}
