package com.squareup.util.tuple

/** Generic version of the four-element tuple. */
data class Quartet<out A, out B, out C, out D>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D
)
