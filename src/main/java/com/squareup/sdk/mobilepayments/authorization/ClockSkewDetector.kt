/*
 * Reports whether the device clock is skewed, judged from server time passed to setServerTime.
 */
package com.squareup.sdk.mobilepayments.authorization

interface ClockSkewDetector {
  val isDeviceClockSkewed: Boolean
  val deviceClockSkewAmountSeconds: Long
  fun setServerTime(newServerTime: String?)
}
