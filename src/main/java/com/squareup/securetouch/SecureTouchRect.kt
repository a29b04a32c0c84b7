package com.squareup.securetouch

import kotlinx.serialization.Serializable

/**
 * A key's rectangle on screen, in raw screen pixels, as the Secure Touch service receives it with
 * [SecureTouchApplicationEvent.SecureTouchKeypadActive]. The empty rectangle stands for a key not
 * laid out yet.
 */
@Serializable
data class SecureTouchRect(
  val left: Int = 0,
  val top: Int = 0,
  val right: Int = 0,
  val bottom: Int = 0
)
