package com.squareup.securetouch

/**
 * SecureTouch configurations
 */
interface SecureTouchConfiguration {
  /**
   * Whether or not Accessible SecureTouch PIN Entry can be shown.
   */
  val canShowAccessibleSecureTouchPinEntry: Boolean

  /**
   * Whether SecureTouch should use the Market PIN keypad.
   */
  val useMarketSecureTouchPinKeypad: Boolean
}
