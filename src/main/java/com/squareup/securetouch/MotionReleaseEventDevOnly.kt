package com.squareup.securetouch

/**
 * For developer use only -- this is the [SecureTouchResult] when a user has released a touch
 * in Secure Touch mode.
 *
 * @param[atSecureTouchPoint] Represents the location that user released.
 * @see SecureTouchPoint
 */
data class MotionReleaseEventDevOnly(
  val atSecureTouchPoint: SecureTouchPoint
) : SecureTouchResult()
