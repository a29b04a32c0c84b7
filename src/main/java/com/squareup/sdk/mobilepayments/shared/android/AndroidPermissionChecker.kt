/*
 * Asks ContextCompat whether the Application context holds a permission's manifest string, and
 * treats any result other than PERMISSION_GRANTED as denied.
 */
package com.squareup.sdk.mobilepayments.shared.android

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.squareup.util.AndroidVersionProvider
import javax.inject.Inject

class AndroidPermissionChecker @Inject constructor(
  private val application: Application,
  private val versionProvider: AndroidVersionProvider
) : PermissionChecker {
  override fun isGranted(permission: Permission): Boolean {
    val checkResult = ContextCompat.checkSelfPermission(application, permission.value)
    return checkResult == PackageManager.PERMISSION_GRANTED
  }

  override fun bluetoothPermissionIsGranted(): Boolean {
    // The || chain stops at the first true gate, so on a device below S no permission lookup runs
    // at all; both permissions are queried only when the device and the target SDK are S or later.
    return versionProvider.sdkVersion < Build.VERSION_CODES.S ||
        application.applicationInfo.targetSdkVersion < Build.VERSION_CODES.S ||
        (isGranted(Permission.BLUETOOTH_SCAN) && isGranted(Permission.BLUETOOTH_CONNECT))
  }
}
