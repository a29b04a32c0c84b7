package com.squareup.util.tuple

/** Generic version of the septuple-element tuple. */
data class Septuple<A, B, C, D, E, F, G>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D,
  val fifth: E,
  val sixth: F,
  val seventh: G
)
