/*
 * A closed set of secure touch results for development use: a double tap, and a touch or a release
 * at a given secure touch point.
 */
package com.squareup.securetouch

/**
 * Events for internal development only
 */
sealed class DevOnlyEvent : SecureTouchResult() {
  data object DoubleTapEventDevOnly : DevOnlyEvent()

  data class MotionTouchEventDevOnly(
    val atSecureTouchPoint: SecureTouchPoint
  ) : DevOnlyEvent()

  data class MotionReleaseEventDevOnly(
    val atSecureTouchPoint: SecureTouchPoint
  ) : DevOnlyEvent()
}
