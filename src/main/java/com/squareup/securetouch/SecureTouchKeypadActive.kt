/*
 * Sealed base for keypad-active events, holding a map from secure keys to rectangles.
 */
package com.squareup.securetouch

internal sealed class SecureTouchKeypadActive(
  val coordinates: Map<SecureKey, SecureTouchRect>
) : SecureTouchApplicationEvent()
