package com.squareup.container

import shadow.com.squareup.workflow.Orientation

/**
 * Provides separate orientations for phones and tablets.
 */
interface LocksOrientation {
  /**
   * Read by getOrientation when the device is a phone.
   */
  val orientationForPhone: Orientation
  val orientationForTablet: Orientation
}
