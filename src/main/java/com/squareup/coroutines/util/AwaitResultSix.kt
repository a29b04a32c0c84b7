package com.squareup.coroutines.util

/**
 * Used as a data class type for return values from [awaitAll]
 */
public data class AwaitResultSix<T1, T2, T3, T4, T5, T6>(
  val first: T1,
  val second: T2,
  val third: T3,
  val forth: T4,
  val fifth: T5,
  val sixth: T6
)
