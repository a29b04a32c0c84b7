@file:JvmName("ImmutableCollectionsKt")

package com.squareup.ui.market.core.collections

import java.util.RandomAccess
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentCollection
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Calls init in index order 0 until size; a size of zero or less yields an empty list.
 */
internal inline fun <T> ImmutableList(
  size: Int,
  init: (index: Int) -> T
): ImmutableList<T> {
  val builder = persistentListOf<T>().builder()
  for (i in 0 until size) {
    builder.add(init(i))
  }
  return builder.build()
}

/**
 * Returns a persistent list containing the results of applying the given [transform] function
 * to each element in the original collection.
 *
 * This is an explicitly typed overload for persistent list.
 */
internal inline fun <T, R> Iterable<T>.map(transform: (T) -> R): ImmutableList<R> {
  return mapTo(persistentListOf<R>(), transform)
}

/**
 * Copy of [Iterable.mapTo] for persistent collections: the results of applying [transform] to
 * each element are added to [destination], and the resulting new persistent collection is
 * returned.
 */
internal inline fun <T, R, C : PersistentCollection<R>> Iterable<T>.mapTo(
  destination: C,
  transform: (T) -> R
): C {
  val builder = destination.builder()
  for (item in this) {
    builder.add(transform(item))
  }
  // Safe only while builder.build() returns the same collection type as destination, which the
  // cast relies on.
  @Suppress("UNCHECKED_CAST")
  return builder.build() as C
}

/**
 * Returns a list containing first [n] elements.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
internal inline fun <T> Iterable<T>.take(n: Int): ImmutableList<T> {
  require(n >= 0) { "Requested element count $n is less than zero." }
  if (n == 0) return persistentListOf()
  if (this is Collection<T>) {
    // Asking for at least the whole collection returns all of it; e.g. take(5) on three items
    // gives those three.
    if (n >= size) return this.toImmutableList()
  }
  var count = 0
  val builder = persistentListOf<T>().builder()
  for (element in this) {
    builder.add(element)
    // Pre-increment stops right after the nth element, so an iterable longer than n is never read
    // past it.
    if (++count == n) break
  }
  return builder.build()
}

/**
 * Returns at most last [n] elements
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
internal inline fun <T> List<T>.takeLast(n: Int): ImmutableList<T> {
  require(n >= 0) { "Requested element count $n is less than zero." }
  if (n == 0) return persistentListOf()
  val size = size
  if (n >= size) return toImmutableList()
  val builder = persistentListOf<T>().builder()
  if (this is RandomAccess) {
    // For size 10 and n 3, indexes 7, 8 and 9 are copied.
    for (index in size - n until size)
      builder.add(get(index))
  } else {
    // Non-random-access lists start the iterator at size - n to avoid repeated indexed lookups.
    for (item in listIterator(size - n))
      builder.add(item)
  }
  return builder.build()
}
