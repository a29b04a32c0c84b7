package com.squareup.coroutines.util

/**
 * Used as a data class type for return values from [awaitAll]
 */
public data class AwaitResultFour<T1, T2, T3, T4>(
  val first: T1,
  val second: T2,
  val third: T3,
  val forth: T4
)
