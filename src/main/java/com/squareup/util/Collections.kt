package com.squareup.util

import java.util.Collections

/** Returns the last list, or an empty list if there is none. */
fun <T> List<List<T>>.lastOrEmpty(): List<T> = if (isEmpty()) emptyList() else last()

/**
 * Returns the first element matching the given [predicate] after skipping elements before
 * [startingIndex], or `null` if no such element was found.
 *
 * @throws IndexOutOfBoundsException if [startingIndex] is negative.
 */
inline fun <T> List<T>.firstOrNull(
    startingIndex: Int,
    predicate: (T) -> Boolean
): T? {
  // slice copies the tail first; startingIndex equal to size gives an empty range and null.
  for (element in slice(startingIndex until size)) if (predicate(element)) return element
  return null
}

/** Returns null if this list is null or empty, otherwise this list. */
fun <T> List<T>?.nullIfEmpty(): List<T>? = if (this.isNullOrEmpty()) null else this

/**
 * Returns a read-only, view into this MutableList. The returned List only implements the [List]
 * interface, not [MutableList]. Any writes to the returned object will throw an
 * [UnsupportedOperationException], but the original list may still be mutated if it holds a
 * reference to it elsewhere.
 */
fun <T> MutableList<T>.toReadOnly(): List<T> = Collections.unmodifiableList(this)

/**
 * Returns a read-only, view into this Map. The returned Map only implements the [kotlin.collections.Map] interface,
 * not [kotlin.collections.MutableMap]. Any writes to the returned object will throw an
 * [UnsupportedOperationException], but the original map may still be mutated if it holds a
 * reference to it elsewhere.
 */
fun <K, V> Map<K, V>.toReadOnly(): Map<K, V> = Collections.unmodifiableMap(this)

/** Retrieve all the non-null/non blank elements of this Iterable */
fun Iterable<CharSequence?>.filterNotNullOrBlank(): List<CharSequence> {
  return filterNotNullTo(ArrayList<CharSequence>()).filter { it.isNotBlank() }
}

/** Return the first instance of an element of a particular type. Return null if not found. */
inline fun <reified E> Collection<*>.firstInstanceOfOrNull(): E? {
  return filterIsInstance<E>().firstOrNull()
}

/**
 * Given a function [matcher] that matches some element in the list, return
 * the sublist around that matched element centered around that element.
 *
 * @param windowSize The maximum number of items around the matched element.
 * @param matcher The function which matches against the matched element.
 */
inline fun <reified T> List<T>.asCenteredUnevenWindow(windowSize: Int, matcher: (T) -> Boolean): List<T> {
  // An odd size keeps the match exactly in the middle when there are enough elements on both
  // sides.
  require(windowSize % 2 != 0) { "Does not support even-sized windows." }

  // We buffer the list as it is traversed.
  // We stop traversal once we have captured elements above and below the matcher element.
  val buffer = RingBuffer(T::class.java, windowSize)

  // -1 represents state before we start matching.
  var windowPadding = -1

  for (value in this) {

    // If our countdown runs to zero, stop appending items.
    if (windowPadding == 0) {
      continue
    }

    buffer.add(value)

    // .. now apply the matcher. If we find a matched element, compute the padding required
    // and switch into "append mode".
    if (matcher(value)) {
      // Note that we don't necessarily need maxItems / 2 padding, if we are appending max items before the matched element.
      windowPadding = Math.max(Math.ceil(windowSize.toDouble() / 2 - 1).toInt(), windowSize - buffer.size)
    } else if (windowPadding != -1) {
      // Only counts down after a match; -1 stays unchanged until one is found.
      windowPadding--
    }
  }

  // With no match, this holds the last windowSize elements of the list.
  return buffer
}

/**
 * Returns an array containing all elements that are not `null`.
 */
inline fun <reified T> arrayOfNotNull(vararg values: T?): Array<T>  {
    return values.toList().filterNotNull().toTypedArray()
}

/**
 * Returns a list containing all specified elements except null and empty/blank elements.
 */
fun <T : CharSequence?> listOfNotNullOrBlank(vararg elements: T): List<T> {
  return elements.filterNotNull().filterNot { it.isNullOrBlank() }
}

/**
 * Returns a new map containing all non-null key-value pairs extracted from the given [pairs] collection.
 *
 * The returned map preserves the entry iteration order of the original array.
 *
 * If any of the pairs have a `null` value, the `null` value is skipped
 */
fun <K, V> mapOfNotNullValues(vararg pairs: Pair<K, V?>): Map<K, V> {
    val resultMap = mutableMapOf<K, V>()
    pairs.forEach {
        // Later pairs with the same key overwrite earlier ones; mutableMapOf keeps the order in
        // which keys were first inserted.
        it.second?.let { value -> resultMap[it.first] = value }
    }
    return resultMap
}


fun <K, V> MutableMap<K, V>.putAllNotNull(from: Map<K,V?>) {
  // Keys whose value is null are skipped, so an existing entry under that key is kept rather than
  // removed.
  from.forEach { (key, value) ->
    value?.let { nonNullValue ->
      this.put(key, nonNullValue)
    }
  }
}

/**
 * Returns a new list with the elements of both lists. If either list is null, the other one is
 * returned as is.
 */
operator fun <E> List<E>?.plus(otherList: List<E>?): List<E>? {
  // Returns null only when both lists are null; otherwise it returns a non-null list, either one
  // input as is or a new combined copy.
  return when {
      this == null -> otherList
      otherList == null -> this
      else -> {
        mutableListOf<E>().apply {
          addAll(this@plus)
          addAll(otherList)
        }
      }
    }
}

/**
 * Fetches the next element of the [Iterator] and returns it, or returns null if the iterator has no other elements.
 */
fun<T> Iterator<T>.nextOrNull(): T? {
  if (hasNext()) {
    return next()
  }

  return null
}
