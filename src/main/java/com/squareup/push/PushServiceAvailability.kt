package com.squareup.push

/**
 * Separate from PushService so support can be checked without enabling push.
 */
interface PushServiceAvailability {
  /** Returns true if the device supports push notifications. */
  fun isAvailable(): Boolean
}
