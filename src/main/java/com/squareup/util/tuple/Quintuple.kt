package com.squareup.util.tuple

/** Generic version of the five-element tuple. */
data class Quintuple<out A, out B, out C, out D, out E>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D,
  val fifth: E
)
