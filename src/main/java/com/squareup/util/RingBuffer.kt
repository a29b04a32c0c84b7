/*
 * A fixed-capacity list backed by a reflectively typed array. Writes go to tail, which wraps back
 * to 0 at the end of the array; size stops growing once it reaches capacity.
 */
package com.squareup.util

import java.util.AbstractList

// Simple ring buffer.
// add() always returns true; once full, it overwrites the oldest item.
class RingBuffer<T>(
  componentType: Class<T>,
  capacity: Int
) : AbstractList<T>() {
  @Suppress("UNCHECKED_CAST")
  private val items: Array<T> =
    java.lang.reflect.Array.newInstance(componentType, capacity) as Array<T>

  private var tail = 0
  override var size = 0

  override fun add(element: T): Boolean {
    items[tail++] = element
    if (tail == items.size) tail = 0
    if (size < items.size) size += 1

    return true
  }

  fun addAndReturnDeleted(item: T): T? {
    // When the buffer is full, items[tail] holds the oldest entry, which add is about to
    // overwrite. With capacity 3 after adding a, b and c, adding d returns a.
    val deleted = if (size == items.size) items[tail] else null
    add(item)
    return deleted
  }

  override fun get(index: Int): T {
    return if (size < items.size) {
      items[index]
    } else {
      // Once the buffer is full, tail marks the oldest slot. With capacity 3 and tail 1, index 0
      // reads slot 1 and index 2 reads slot 0.
      items[(tail + index) % size]
    }
  }

}
