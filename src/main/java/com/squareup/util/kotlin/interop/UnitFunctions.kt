@file:JvmName("UnitFunctions")

package com.squareup.util.kotlin.interop

/**
 * Makes it easier to pass [Runnable]s from Java code as function args to Kotlin code.
 */
fun kotlinRunnable(runnable: Runnable): () -> Unit = { runnable.run() }

/**
 * Makes it easier to pass [KotlinRunnable]s from Java code as function args to Kotlin code.
 */
fun <T> kotlinRunnable(runnable: KotlinRunnable<T>): (T) -> Unit = { runnable.run(it) }

/**
 * Makes it easier to pass [KotlinRunnable2]s from Java code as function args to Kotlin code.
 */
fun <T1, T2> kotlinRunnable(runnable: KotlinRunnable2<T1, T2>): (T1, T2) -> Unit =
  { param1, param2 -> runnable.run(param1, param2) }
