package com.squareup.systempermissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat.requestPermissions
import androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
import androidx.core.content.ContextCompat.checkSelfPermission

/**
 * Each entry wraps one Android manifest permission string; permissionName must stay unique across
 * entries.
 */
enum class SystemPermission(
  val permissionName: String,
  private val minSdkVersion: Int = 1
) {
  CONTACTS(READ_CONTACTS),
  LOCATION(ACCESS_FINE_LOCATION),
  MICROPHONE(RECORD_AUDIO),
  PHONE(READ_PHONE_STATE),
  STORAGE(WRITE_EXTERNAL_STORAGE),
  // A runtime permission from Android 12 (S); before that, Bluetooth scanning is gated by LOCATION.
  BLUETOOTH(BLUETOOTH_SCAN, Build.VERSION_CODES.S);

  /**
   * True when this OS version has the permission at all.
   */
  fun isApplicable() = Build.VERSION.SDK_INT >= minSdkVersion

  /**
   * The manifest permissions this entry stands for (one each here).
   */
  val permissionNames: Array<String>
    get() = arrayOf(permissionName)

  /**
   * True only when the platform reports the permission as granted for this context.
   */
  fun hasPermission(context: Context) =
    isGranted(context, permissionName)

  /**
   * Mirrors shouldShowRequestPermissionRationale: true after a prior denial without "don't ask
   * again".
   */
  fun hasSelectivelyDenied(activity: Activity) =
    shouldShowRequestPermissionRationale(activity, permissionName)

  /**
   * The result arrives through the activity's permission callback tagged with requestCode.
   */
  fun requestPermission(
    activity: Activity,
    requestCode: Int
  ) = requestPermissions(activity, arrayOf(permissionName), requestCode)

  companion object {
    // Reverse lookup keyed by manifest string; duplicate strings would keep only the last entry.
    private val permissions = values().associateBy { it.permissionName }

    @JvmStatic
    fun fromPermissionName(permissionName: String): SystemPermission {
      // Throws for any string not listed above, including other valid manifest permissions.
      return permissions[permissionName] ?: throw IllegalArgumentException("Unknown permission: $permissionName")
    }

    /**
     * The entry whose manifest permissions are exactly [permissionNames].
     */
    @JvmStatic
    fun fromPermissionName(permissionNames: Array<String>): SystemPermission =
      values().firstOrNull { it.permissionNames.contentEquals(permissionNames) }
        ?: throw IllegalArgumentException("Unknown permissions: ${permissionNames.joinToString()}")

    @JvmStatic
    fun isGranted(
      context: Context,
      permissionName: String
    ) = checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED

    /**
     * True only when every one of [permissionNames] is granted.
     */
    @JvmStatic
    fun isGranted(
      context: Context,
      permissionNames: Array<String>
    ) = permissionNames.all { isGranted(context, it) }

    /**
     * The permissions the app asks for up front (the main activity's primary ones) that this OS
     * version has.
     */
    @JvmStatic
    fun requiredSystemPermissions(): List<SystemPermission> =
      listOf(LOCATION, STORAGE, PHONE).filter { it.isApplicable() }

    // Returns enum names such as "CONTACTS", not manifest permission strings.
    @JvmStatic
    fun allGrantedNames(context: Context): List<String> =
      values().filter { it.hasPermission(context) }.map { it.name }
  }
}
