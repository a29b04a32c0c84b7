/*
 * Tells the two accessibility keypads apart: one for the zero key and one for keys one through
 * nine.
 */
package com.squareup.securetouch

enum class AccessibilityKeypadType {
  KeypadZero, KeypadOneThroughNine
}
