package com.squareup.sdk.mobilepayments.cardreader

/**
 * Whether this device itself can take contactless payments (Tap to Pay).
 */
interface TapToPaySettings {
  fun isDeviceCapable(): Boolean
}
