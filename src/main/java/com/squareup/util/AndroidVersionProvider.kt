package com.squareup.util

/** The Android API level that the app runs on, behind an interface so callers can be given another. */
interface AndroidVersionProvider {
  val sdkVersion: Int
}
