/*
 * Tracks app-wide whether Bluetooth access is granted and publishes it as a stream. The relay is
 * seeded with a live permission check at construction, and later values arrive only through
 * updateBluetoothPermission; subscribers skip consecutive repeats.
 */
package com.squareup.btscan

import android.app.Application
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.systempermissions.SystemPermission
import io.reactivex.Observable
import javax.inject.Inject
import logcat.LogPriority.INFO
import logcat.logcat

@SingleIn(AppScope::class)
class BtPermissionHolder @Inject constructor(
  private val application: Application
) {
  private val btPermissionRelay = BehaviorRelay.createDefault(hasBluetoothPermission())
  val btPermissionState: Observable<Boolean> = btPermissionRelay.hide().distinctUntilChanged()

  fun hasBluetoothPermission(): Boolean {
    // When the Bluetooth runtime permission applies, that grant is checked; otherwise the location
    // permission decides the result.
    return if (SystemPermission.BLUETOOTH.isApplicable()) {
      logcat("RealBluetoothUtils", INFO) { "targetAndOsGreaterThanApi30, must request bluetooth" }
      SystemPermission.BLUETOOTH.hasPermission(application)
    } else {
      logcat("RealBluetoothUtils", INFO) { "runtimePermissions NOT Required"}
      SystemPermission.LOCATION.hasPermission(application)
    }
  }

  fun updateBluetoothPermission(hasBluetoothPermission: Boolean) {
    btPermissionRelay.accept(hasBluetoothPermission)
  }
}
