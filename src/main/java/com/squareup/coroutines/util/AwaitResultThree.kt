package com.squareup.coroutines.util

/**
 * Used as a data class type for return values from [awaitAll]
 */
public data class AwaitResultThree<T1, T2, T3>(
  val first: T1,
  val second: T2,
  val third: T3
)
