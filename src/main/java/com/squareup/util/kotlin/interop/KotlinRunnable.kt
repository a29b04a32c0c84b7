package com.squareup.util.kotlin.interop

/** A one-argument callback that Java code can write as a lambda and hand to [kotlinRunnable]. */
fun interface KotlinRunnable<T> {
  fun run(param: T)
}

/** A two-argument callback that Java code can write as a lambda and hand to [kotlinRunnable]. */
fun interface KotlinRunnable2<T1, T2> {
  fun run(param1: T1, param2: T2)
}
