/*
 * Reports the hardware serial number, or the NO-PHONE-ACCESS placeholder when the platform will
 * not hand it over. The getter recomputes on each read, so the permission and API level are
 * checked every time.
 */
package com.squareup.deviceid

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealDeviceSerialProvider @Inject constructor(
  val application: Application
) : DeviceSerialProvider {

  override val deviceSerial: String get() {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val hasPermission = PermissionChecker.checkSelfPermission(
          application,
          Manifest.permission.READ_PHONE_STATE
      ) ==
          PackageManager.PERMISSION_GRANTED

      when {
        !hasPermission -> NO_PERMISSION_TO_GET_SERIAL
        // Example: on API 29 with targetSdkVersion 29, the placeholder is returned even when
        // READ_PHONE_STATE is granted; with targetSdkVersion 28 on the same device,
        // Build.getSerial() is used.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            application.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q -> {
          NO_PERMISSION_TO_GET_SERIAL
        }
        else -> Build.getSerial()
      }
    } else {
      @Suppress("DEPRECATION")
      Build.SERIAL
    }
  }

  companion object {
    private const val NO_PERMISSION_TO_GET_SERIAL = "NO-PHONE-ACCESS"
  }
}
