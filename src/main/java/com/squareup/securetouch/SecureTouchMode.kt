/*
 * Closed set of three SecureTouch display modes: accessibility, high contrast and regular.
 */
package com.squareup.securetouch

sealed class SecureTouchMode {
  data object AccessibilityMode : SecureTouchMode()
  data object HighContrastMode : SecureTouchMode()
  data object RegularMode : SecureTouchMode()
}
