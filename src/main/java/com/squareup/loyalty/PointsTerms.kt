/*
 * Pairs the singular and plural names for loyalty points.
 */
package com.squareup.loyalty

data class PointsTerms(val singular: String, val plural: String) {
  /**
   * Only exactly 1 picks singular; -1 and 0 pick plural.
   */
  fun getTerm(points: Int) = when (points) {
    1 -> singular
    else -> plural
  }
}
