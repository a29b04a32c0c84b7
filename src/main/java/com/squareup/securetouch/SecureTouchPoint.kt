package com.squareup.securetouch

/** A point on screen, in raw screen pixels, where a touch on the secure keypad happened. */
data class SecureTouchPoint(
  val x: Int,
  val y: Int
)
