package com.squareup.securetouch

import shadow.mortar.Scoped

/**
 * Holds the current [SecureTouchMode].
 */
interface CurrentSecureTouchMode: Scoped {
  /**
   * Null when no mode is held; reset returns to that state.
   */
  val secureTouchMode: SecureTouchMode?
  fun reset()
}
