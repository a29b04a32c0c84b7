package com.squareup.securetouch

/** A point on screen, in raw screen pixels, where a touch on the secure keypad happened. */
data class SecureTouchPoint(
  val x: Int,
  val y: Int
) {
  /** The offset from [other] to this point. */
  operator fun minus(other: SecureTouchPoint) = SecureTouchPoint(x - other.x, y - other.y)
}
