package com.squareup.noho

import android.widget.Checkable

/**
 * Allows to manage rows of mutually-exclusive checkboxes or radio buttons, buttons with group selection logic that
 * allows a specific number of button to be selected.
 */
abstract class CheckableGroup<K : Checkable, V> internal constructor(
  private val attacher: ListenerAttacher<K>,
  vararg initialItems: Pair<K, V>
) {
  private val mutableItems = mutableMapOf<K, V>()
  /**
   * Convenience property to access the items of the group, mapped to their values.
   */
  internal val items: Map<K, V> get() = mutableItems

  private val mutableSelectedItems = mutableListOf<K>()
  /**
   * The selected items of the group. Depending on the specific group type, there might be zero,
   * one or multiple items in this list and they might not correspond to all the items of the group
   * (e.g. a checkbox group might only have a subset of all items).
   */
  internal val selectedItems: List<K> get() = mutableSelectedItems

  /**
   * Flag internally used to prevent local mutations to trigger innecesary observer calls.
   */
  private var updating = false

  private var listener: (() -> Unit)? = null

  init {
    for (item in initialItems) {
      attach(item)
    }
  }

  /**
   * Operates [block] ensuring that the [updating] flag is on and then resets it before returning.
   */
  private inline fun update(block: CheckableGroup<K, V>.() -> Unit) {
    // Saves the previous flag rather than clearing it, so nested update calls leave the outer
    // update still marked as updating.
    val update = this.updating
    try {
      updating = true
      block(this)
    } finally {
      // Runs in finally so an exception in block cannot leave the group stuck ignoring item
      // changes.
      updating = update
    }
  }

  /**
   * Same as [update], but executes [block] only if the current status is not currently updating.
   */
  private inline fun ifNotUpdating(block: CheckableGroup<K, V>.() -> Unit) {
    if (!updating) {
      update(block)
    }
  }

  protected fun select(item: K) {
    update {
      // The listener fires only if the item was unchecked before; selecting an already checked
      // item keeps a single entry in the list and stays silent.
      val wasUnchecked = !item.isChecked
      item.isChecked = true
      if (item !in mutableSelectedItems) {
        mutableSelectedItems.add(item)
      }
      if (wasUnchecked) {
        listener?.invoke()
      }
    }
  }

  /**
   * Attaches a new item to the [CheckableGroup].
   */
  fun attach(itemAndType: Pair<K, V>) {
    val (item, value) = itemAndType
    attach(item, value)
  }

  /**
   * Attaches a new [item] with its [value] to the [CheckableGroup].
   */
  fun attach(item: K, value: V) {
    // A duplicate item is rejected before anything is stored or attached, so a failed attach
    // leaves the group unchanged.
    if (items.containsKey(item)) {
      throw IllegalArgumentException(
          "$item (${value}) is already included in the CheckableGroup.")
    }
    mutableItems[item] = value

    attacher.attach(item) { checkable, checked ->
      onItemChange(checkable, checked)
    }

    // An item attached already checked counts as selected right away, and subclasses see it
    // through onItemChanging like any other check.
    if (item.isChecked) {
      update {
        onItemChanging(item, true)
        mutableSelectedItems.add(item)
        listener?.invoke()
      }
    }
  }

  /**
   * Detaches an item ([K]) from the [CheckableGroup].
   */
  open fun detach(item: K) {
    update {
      attacher.detach(item)
      mutableItems.remove(item)
      // The listener fires only when the removed item was selected.
      if (mutableSelectedItems.remove(item)) {
        listener?.invoke()
      }
    }
  }

  /**
   * Registers the item [K] as a checked or unchecked updating internal structures.
   */
  private fun onItemChange(item: K, checked: Boolean) {
    // Changes made by the group itself (select, attach, detach) arrive here while updating is on
    // and are dropped, so the listener fires once per change, not twice.
    ifNotUpdating {
      onItemChanging(item, checked)
      if (checked) {
        mutableSelectedItems.add(item)
      } else {
        mutableSelectedItems.remove(item)
      }
      listener?.invoke()
    }
  }

  /**
   * Hook that runs before the selection list changes, for both user changes and checked items
   * being attached.
   */
  open fun onItemChanging(checkable: K, checked: Boolean) {
  }

  fun onChange(listener: (() -> Unit)?) {
    this.listener = listener
  }
}
