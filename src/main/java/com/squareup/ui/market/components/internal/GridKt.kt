/*
 * Builds a same-shaped grid by transforming each cell's value.
 */
@file:JvmName("GridKt")

package com.squareup.ui.market.components.internal

internal fun <T, R> Grid<T>.map(transform: (T) -> R) =
  Grid<R>(rows, columns) { row, column ->
    transform(get(row, column))
  }
