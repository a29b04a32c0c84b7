/*
 * Maps each SDK permission to the Android manifest permission string used in runtime checks.
 */
package com.squareup.sdk.mobilepayments.shared.android

import android.Manifest

enum class Permission(val value: String) {
  BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT),
  BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN),
  LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
}
