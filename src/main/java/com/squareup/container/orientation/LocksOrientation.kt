package com.squareup.container.orientation

/**
 * Marker interface for screens that ask for a specific orientation on phones and on tablets.
 */
interface LocksOrientation {
  /**
   * Orientation used when DeviceScreenSizeInfo reports a phone.
   */
  val orientationForPhone: Orientation
  /**
   * Orientation used when DeviceScreenSizeInfo reports a tablet.
   */
  val orientationForTablet: Orientation
}
