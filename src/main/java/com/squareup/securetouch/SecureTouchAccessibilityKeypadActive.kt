/*
 * Accessibility keypad-active event holding key rectangles, also passed to the base as
 * coordinates, plus border and digit sizes.
 */
package com.squareup.securetouch

internal data class SecureTouchAccessibilityKeypadActive(
  val keyCoordinates: Map<SecureKey, SecureTouchRect>,
  val keypadBorderSize: Int,
  val keypadDigitRadius: Int
) : SecureTouchKeypadActive(keyCoordinates)
