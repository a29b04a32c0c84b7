package com.squareup.devicename

import android.app.Application
import android.provider.Settings
import javax.inject.Inject

/**
 * Fetches the name that the user set for their Android device.
 */
public class AndroidDeviceNameProvider @Inject constructor(private val app: Application) {
  /**
   * The "device_name" Settings.Global string that the user has set on the Android settings app.
   */
  public fun get(): String? {
    // Returns null when the user never set a name; callers must handle null and blank.
    return Settings.Global.getString(app.contentResolver, "device_name")
  }
}
