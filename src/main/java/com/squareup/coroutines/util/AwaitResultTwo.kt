package com.squareup.coroutines.util

/**
 * Used as a data class type for return values from [awaitAll]
 */
public data class AwaitResultTwo<T1, T2>(
  val first: T1,
  val second: T2
)
