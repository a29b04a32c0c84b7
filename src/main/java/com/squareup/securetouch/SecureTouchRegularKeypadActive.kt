/*
 * Active-keypad state for the regular keypad, passing its key coordinates to the shared base
 * class.
 */
package com.squareup.securetouch

internal data class SecureTouchRegularKeypadActive(
  val keyCoordinates: Map<SecureKey, SecureTouchRect>
) : SecureTouchKeypadActive(keyCoordinates)
