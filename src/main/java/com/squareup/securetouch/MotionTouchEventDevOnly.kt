package com.squareup.securetouch

/**
 * For developer use only -- this is the [SecureTouchResult] when a user has tapped in Secure Touch
 * mode.
 *
 * @param[atSecureTouchPoint] Represents the location that user tapped.
 * @see SecureTouchPoint
 */
data class MotionTouchEventDevOnly(
  val atSecureTouchPoint: SecureTouchPoint
) : SecureTouchResult()
