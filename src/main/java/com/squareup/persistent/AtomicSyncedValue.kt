package com.squareup.persistent

/**
 * A value kept in a file, written through at once on each set; a value never stored reads as null.
 */
interface AtomicSyncedValue<T> {
  fun set(value: T)

  fun get(): T?
}
