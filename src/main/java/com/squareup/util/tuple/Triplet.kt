package com.squareup.util.tuple

/**
 * Represents a strongly typed triplet of values. Triplets are useful in quick or prototype
 * scenarios where it is impractical to create a custom type. If you intend to use `A, B, C` values
 * in long-lived code, create a data class instead.
 */
data class Triplet<out A, out B, out C>(
  val first: A,
  val second: B,
  val third: C
)
