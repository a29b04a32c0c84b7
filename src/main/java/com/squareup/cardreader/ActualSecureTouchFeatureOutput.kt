/*
 * Models every output the secure touch feature can emit as a sealed, serializable hierarchy, so
 * consumers can match over all cases exhaustively.
 */
package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchPinRequestData
import kotlinx.serialization.Serializable

/** The output type of the secure touch feature. */
@Serializable
sealed interface ActualSecureTouchFeatureOutput : SecureTouchFeatureOutput {
  /** Wraps a [SecureTouchFeatureEvent] that was emitted. */
  @Serializable
  data class OnSecureTouchFeatureEvent(
    val secureTouchFeatureEvent: SecureTouchFeatureEvent
  ) : ActualSecureTouchFeatureOutput

  /**
   * Carries the request data needed to display the PIN pad.
   */
  @Serializable
  data class ShowSecureTouchPinPad(
    val secureTouchPinRequestData: SecureTouchPinRequestData
  ) : ActualSecureTouchFeatureOutput

  /**
   * Holds no payload, so a single shared instance serves every emission.
   */
  @Serializable
  object HideSecureTouchPinPad : ActualSecureTouchFeatureOutput

  @Serializable
  object OnSquidTouchDriverDisabled : ActualSecureTouchFeatureOutput
}
