package com.squareup.securetouch

/**
 * Forwards secure touch events between the app and the active card reader while a screen that
 * can take a PIN is shown.
 */
interface SecureTouchEventForwarding {
  fun startForwardingEvents()

  fun stopForwardingEvents()
}
