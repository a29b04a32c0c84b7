package com.squareup.securetouch

/**
 * Callbacks for reader-side SecureTouch state changes and PIN requests.
 */
interface SecureTouchFeatureNativeListener {
  /** A hardware PIN entry has been requested. */
  fun hardwarePinRequested(secureTouchPinRequestData: SecureTouchPinRequestData)

  /** SecureTouch is now disabled. */
  fun secureTouchDisabled()

  /** SecureTouch is now enabled. */
  fun secureTouchEnabled()

  /** A SecureTouch feature event has been received. */
  fun secureTouchFeatureEvent(secureTouchFeatureEvent: SecureTouchFeatureEvent)
}
