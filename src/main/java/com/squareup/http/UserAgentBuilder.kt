package com.squareup.http

import android.os.Build

/**
 * Pieces of the user agent that come from the device itself.
 */
object UserAgentBuilder {
  /** The device's maker and model, as this device reports them. */
  @JvmField
  val REAL_DEVICE_INFORMATION: String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
