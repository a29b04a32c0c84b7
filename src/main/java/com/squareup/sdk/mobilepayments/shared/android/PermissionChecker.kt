package com.squareup.sdk.mobilepayments.shared.android

/**
 * Bluetooth checks also depend on OS and target SDK, not only on grants.
 */
interface PermissionChecker {
  /** Returns whether or not the permission [permission] is granted. */
  fun isGranted(permission: Permission): Boolean

  /**
   * Below S (device or target SDK) this is always granted.
   * From S on, both scan and connect permissions are needed.
   */
  fun bluetoothPermissionIsGranted(): Boolean
}
