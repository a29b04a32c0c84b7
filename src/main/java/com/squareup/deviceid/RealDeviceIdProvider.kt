/*
 * Resolves a device identifier by trying the telephony hardware id, then an id saved in device
 * preferences, then an installation id. A telephony id is written back to preferences, and a
 * telephony or stored id is cached in memory for later calls. The installation-id fallback is
 * neither cached nor stored, so each call that reaches it repeats all three steps.
 */
package com.squareup.deviceid

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceId.Companion.isValidDeviceId
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.InstallationId
import com.squareup.shared.installationid.SharedInstallationIdProvider
import com.squareup.systempermissions.SystemPermission
import javax.inject.Inject
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealDeviceIdProvider @Inject constructor(
  private val application: Application,
  private val telephonyManager: TelephonyManager,
  @InstallationId private val installationIdProvider: Provider<String>,
  private val sharedInstallationIdProvider: SharedInstallationIdProvider,
  deviceSettingsPreferences: DeviceSettingsPreferences,
) : DeviceIdProvider {

  /**
   * Volatile so an id cached by one thread is visible to others; with no lock, concurrent first
   * calls may each compute it.
   */
  @Volatile private var cachedDeviceId: DeviceId? = null

  private val deviceIdStorage: Preference<String> =
    deviceSettingsPreferences.getString(DEVICE_ID)

  override fun getDeviceId(useSharedInstallationId: Boolean): DeviceId {
    if (cachedDeviceId.isValidDeviceId()) {
      return cachedDeviceId!!
    }
    var fetchedDeviceId: DeviceId? = null
    // The telephony id is only tried with phone permission and below Android 10 (Q); any exception
    // from it falls through to the stored id.
    if (SystemPermission.PHONE.hasPermission(application) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      try {
        @Suppress("DEPRECATION") val deviceId: String? = telephonyManager.deviceId
        if (!deviceId.isNullOrBlank()) {
          fetchedDeviceId = DeviceId.HardwareId(deviceId)
        }
      } catch (e: Exception) {
        // Fall back to the stored or installation id below.
      }
    }

    // Storage is only read when telephony gave nothing, and a stored id is also wrapped as
    // HardwareId; a fresh telephony id is saved so later calls without permission still find it.
    if (!fetchedDeviceId.isValidDeviceId()) {
      val deviceId = deviceIdStorage.get()
      if (deviceId.isNotBlank()) {
        fetchedDeviceId = DeviceId.HardwareId(deviceId)
      }
    } else {
      deviceIdStorage.set(fetchedDeviceId!!.id)
    }

    if (!fetchedDeviceId.isValidDeviceId()) {
      val fallbackId = if (useSharedInstallationId) {
        sharedInstallationIdProvider.latestSharedInstallationId().value.id
      } else {
        installationIdProvider.get()
      }
      // A blank fallback throws AssertionError rather than returning an unusable id.
      if (fallbackId.isNullOrBlank()) {
        throw AssertionError("blank installationId")
      }

      return DeviceId.InstallationId(fallbackId)
    }

    cachedDeviceId = fetchedDeviceId

    return fetchedDeviceId!!
  }

  companion object {
    private const val DEVICE_ID = "device-id"
  }
}
