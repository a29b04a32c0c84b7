@file:JvmName("BehaviorRelays")

package com.squareup.util.rx2

import com.jakewharton.rxrelay2.BehaviorRelay

/** The relay's current value; fails when it holds none yet. */
fun <T : Any> BehaviorRelay<T>.requireValue(): T =
  checkNotNull(value) { "Expected $this to hold a value." }
