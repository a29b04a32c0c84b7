package com.squareup.securetouch

import com.squareup.cardreaders.Cardreader

/**
 * Callers pass only a connected smart reader; secure touch is not offered for other reader states.
 */
interface SecureTouchRequestManager {
  /**
   * Shows the secure touch PIN entry UI for the given reader.
   */
  fun showSecureTouch(
    cardreader: Cardreader.Connected.ConnectedSmart,
    secureTouchPinRequestData: SecureTouchPinRequestData
  )

  /**
   * Dismisses the secure touch PIN entry UI.
   */
  fun dismissSecureTouch()
}
