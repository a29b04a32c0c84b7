/*
 * Declares the secure-touch operations an implementation provides: turning the touch driver on and
 * off, showing and hiding the PIN pad, and reporting pad events, keepalive failures and
 * accessibility pad-center coordinates.
 */
package com.squareup.cardreader

/**
 * Supports secure touch.
 */
internal interface SecureTouchFeature {
  fun enableSquidTouchDriver()
  fun disableSquidTouchDriver()
  fun onSecureTouchPinPadEvent(buttonType: Int)
  fun onSecureTouchKeepaliveFailed(keepAliveErrorCode: Int)
  fun showSecureTouchPinPad(cardInfo: CardInfo?, pinTryValue: Int, pinBypassEnabled: Boolean)
  fun hideSecureTouchPinPad()
  fun onSecureTouchAccessibilityPinPadCenter(x: Int, y: Int, pinPadType: Int)
}
