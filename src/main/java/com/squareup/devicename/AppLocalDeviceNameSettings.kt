package com.squareup.devicename

import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceSerialProvider
import com.squareup.util.Strings
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance per AppScope, so the truncation in init runs once per app scope.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class AppLocalDeviceNameSettings @Inject constructor(
  @DeviceNamePref private val deviceNamePref: Preference<String>,
  private val deviceSerialProvider: DeviceSerialProvider,
  private val androidDeviceNameProvider: AndroidDeviceNameProvider
) : DeviceNameSettings {
  /**
   * Rewrites the stored name at construction, e.g. a 120-char value is cut to its first 100 chars.
   * set() does not truncate, so longer names can still be stored later.
   */
  init {
    // Truncate any stored device name that exceeds the length limit.
    deviceNamePref.set(deviceNamePref.get().take(DeviceNameSettings.DEVICE_NAME_LENGTH_LIMIT))
  }

  override fun get(): String {
    val deviceName = deviceNamePref.get()
    // Blank includes whitespace-only names, which fall back rather than being shown.
    return if (deviceName.isBlank()) getFallbackDeviceName() else deviceName
  }

  override fun set(newDeviceName: String) {
    deviceNamePref.set(newDeviceName)
  }

  /**
   * Returns the existing Android device name, if present. Otherwise returns the model +
   * manufacturer, followed by the last few characters of the device serial when one is available.
   */
  override fun getFallbackDeviceName(): String {
    // device_name may be missing or blank, so check it before using it.
    val androidDeviceName: String? = androidDeviceNameProvider.get()
    // Android device_name wins over model and serial whenever it has non-whitespace content.
    return if (!androidDeviceName.isNullOrBlank()) {
      androidDeviceName
    } else {
      // takeLast(4) keeps short serials whole, e.g. "AB" stays "AB"; without permission this
      // yields "CESS".
      val serialEnding = deviceSerialProvider.deviceSerial.takeLast(4)
      val modelManufacturer = modelManufacturer
      if (serialEnding != null) {
        "$modelManufacturer $serialEnding"
      } else {
        modelManufacturer
      }
    }
  }

  override val modelManufacturer: String
    get() {
      val manufacturer = Build.MANUFACTURER
      val model = Build.MODEL
      // Some model names start with their manufacturer, and if so we don't want to double up when
      // returning, so we check for that here.
      return when {
        // Avoids "Google Google Pixel" when MODEL already starts with MANUFACTURER; the check is
        // case-sensitive.
        model.startsWith(manufacturer) -> Strings.capitalize(model)
        else -> Strings.capitalize(manufacturer) + " " + model
      }
    }
}
