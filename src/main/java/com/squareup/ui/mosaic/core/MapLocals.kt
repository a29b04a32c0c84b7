package com.squareup.ui.mosaic.core

/** @param map The map that will contain the new entries. */
internal class MapLocals(
  private val parent: Locals,
  private val map: MutableMap<Key<*>, Any> = mutableMapOf()
) : Locals, AddingEntries {

  /**
   * Cast is sound because set and to only store a value of type T under a Key of type T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> get(key: Key<T>): T {
    // Local entries shadow the parent; a key absent from both fails in the root, for example
    // EMPTY.
    return (map[key] ?: parent[key]) as T
  }

  operator fun <T : Any> set(
    key: Key<T>,
    value: T
  ) {
    map[key] = value
  }

  override infix fun <T : Any> Key<T>.to(value: T) {
    set(this, value)
  }
}
