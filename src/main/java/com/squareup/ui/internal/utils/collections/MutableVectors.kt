/*
 * Returns the largest selector result over a MutableVector, throwing NoSuchElementException when
 * it is empty.
 */
package com.squareup.ui.internal.utils.collections

import androidx.compose.runtime.collection.MutableVector
import java.util.NoSuchElementException

public inline fun <T, R : Comparable<R>> MutableVector<T>.maxBy(selector: (T) -> R): R {
    if (isEmpty()) throw NoSuchElementException()
    // The first element seeds the maximum, so a one-element vector skips the loop.
    var maxElem = selector(this[0])
    if (size > 1) {
        val last = size
        for (i in 0 until last) {
            val e = selector(this[i])
            maxElem = maxElem.coerceAtLeast(e)
        }
    }
    return maxElem
}
