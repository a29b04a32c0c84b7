package com.squareup.coroutines.util

import kotlinx.coroutines.Deferred

/**
 * Awaits for both [Deferred] and return them as a group.
 */
public suspend fun <T1, T2> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>
): AwaitResultTwo<T1, T2> {
  // kotlinx.coroutines.awaitAll returns a List<Any?>; it fails as soon as any Deferred fails,
  // throwing that exception instead of returning partial results.
  val (v1, v2) = kotlinx.coroutines.awaitAll(d1, d2)
  // Casts are unchecked but hold because each list element comes from the Deferred of the matching
  // type, in argument order.
  return AwaitResultTwo(
    first = v1 as T1,
    second = v2 as T2
  )
}

/**
 * Awaits for all three [Deferred] and returns them as a group.
 */
public suspend fun <T1, T2, T3> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>
): AwaitResultThree<T1, T2, T3> {
  val (v1, v2, v3) = kotlinx.coroutines.awaitAll(d1, d2, d3)
  return AwaitResultThree(
    first = v1 as T1,
    second = v2 as T2,
    third = v3 as T3
  )
}

/**
 * Awaits for all four [Deferred] and returns them as a group.
 */
public suspend fun <T1, T2, T3, T4> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>
): AwaitResultFour<T1, T2, T3, T4> {
  val (v1, v2, v3, v4) = kotlinx.coroutines.awaitAll(d1, d2, d3, d4)
  return AwaitResultFour(
    first = v1 as T1,
    second = v2 as T2,
    third = v3 as T3,
    forth = v4 as T4
  )
}

/**
 * Awaits for all five [Deferred] and returns them as a group.
 */
public suspend fun <T1, T2, T3, T4, T5> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>
): AwaitResultFive<T1, T2, T3, T4, T5> {
  val (v1, v2, v3, v4, v5) = kotlinx.coroutines.awaitAll(d1, d2, d3, d4, d5)
  return AwaitResultFive(
    first = v1 as T1,
    second = v2 as T2,
    third = v3 as T3,
    forth = v4 as T4,
    fifth = v5 as T5
  )
}

/**
 * Awaits for all six [Deferred] and returns them as a group.
 */
public suspend fun <T1, T2, T3, T4, T5, T6> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>,
  d6: Deferred<T6>
): AwaitResultSix<T1, T2, T3, T4, T5, T6> {
  // List destructuring only provides component1 to component5, so six or more values are read by
  // index instead.
  val values = kotlinx.coroutines.awaitAll(d1, d2, d3, d4, d5, d6)
  // Index n maps to argument d(n+1); reordering the arguments or indices would pair a value with
  // the wrong type, and the unchecked cast would not catch it here.
  return AwaitResultSix(
    first = values[0] as T1,
    second = values[1] as T2,
    third = values[2] as T3,
    forth = values[3] as T4,
    fifth = values[4] as T5,
    sixth = values[5] as T6
  )
}

/**
 * Awaits for all seven [Deferred] and returns them as a group.
 */
public suspend fun <T1, T2, T3, T4, T5, T6, T7> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>,
  d6: Deferred<T6>,
  d7: Deferred<T7>
): AwaitResultSeven<T1, T2, T3, T4, T5, T6, T7> {
  val values = kotlinx.coroutines.awaitAll(d1, d2, d3, d4, d5, d6, d7)
  return AwaitResultSeven(
    first = values[0] as T1,
    second = values[1] as T2,
    third = values[2] as T3,
    forth = values[3] as T4,
    fifth = values[4] as T5,
    sixth = values[5] as T6,
    seventh = values[6] as T7
  )
}

/**
 * Awaits for all eight [Deferred] and returns them as a group.
 */
public suspend fun <T1, T2, T3, T4, T5, T6, T7, T8> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>,
  d6: Deferred<T6>,
  d7: Deferred<T7>,
  d8: Deferred<T8>
): AwaitResultEight<T1, T2, T3, T4, T5, T6, T7, T8> {
  // All eight run concurrently; total wait equals the slowest, not the sum.
  val values = kotlinx.coroutines.awaitAll(
    d1, d2, d3, d4, d5, d6, d7, d8
  )
  return AwaitResultEight(
    first = values[0] as T1,
    second = values[1] as T2,
    third = values[2] as T3,
    forth = values[3] as T4,
    fifth = values[4] as T5,
    sixth = values[5] as T6,
    seventh = values[6] as T7,
    eighth = values[7] as T8
  )
}
