package com.squareup.noho

/**
 * Utilities to help with strongly typing int edges to params and properties.
 */
internal object Edges {
  /**
   * True if any bit of edgeToCheckFor is set, so a combined mask matches on partial overlap.
   */
  fun Int.hasEdge(
    @Edge edgeToCheckFor: Int
  ) = this and edgeToCheckFor != 0

  /**
   * Clears only the given bits; removing an absent edge leaves the value unchanged.
   */
  fun @receiver:Edge Int.removeEdge(
    @Edge edgeToRemove: Int
  ): Int = this and edgeToRemove.inv()
}
