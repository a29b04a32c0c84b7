/*
 * A key-press event that carries the center point of an accessibility keypad and which keypad type
 * it is.
 */
package com.squareup.securetouch

data class AccessibilityKeypadCenter(
  val center: SecureTouchPoint,
  val keypadType: AccessibilityKeypadType,
) : SecureTouchKeyPressEvent()
