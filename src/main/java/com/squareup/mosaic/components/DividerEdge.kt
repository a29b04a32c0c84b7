/*
 * Combines divider edges with set operators over four single-bit flags, with NONE as the empty
 * set.
 */
package com.squareup.mosaic.components

/** A set of edges, stored as bit flags. */
@JvmInline
value class DividerEdge private constructor(val value: Int) {
  operator fun plus(other: DividerEdge): DividerEdge = DividerEdge(value or other.value)
  operator fun minus(other: DividerEdge): DividerEdge = DividerEdge(value and other.value.inv())
  infix fun intersect(other: DividerEdge): DividerEdge = DividerEdge(value and other.value)
  /**
   * Removes this set's bits from ALL; for example, LEFT + TOP (3) becomes RIGHT + BOTTOM (12).
   */
  fun complement(): DividerEdge = ALL - this
  /**
   * True when every bit of other is also set here, so NONE is contained in any value, and ALL
   * contains LEFT + TOP.
   */
  operator fun contains(other: DividerEdge): Boolean = this.intersect(other).value == other.value

  companion object {
    val NONE = DividerEdge(0)
    val LEFT = DividerEdge(1)
    val TOP = DividerEdge(2)
    val RIGHT = DividerEdge(4)
    val BOTTOM = DividerEdge(8)
    val ALL = LEFT + TOP + RIGHT + BOTTOM
  }
}
