/*
 * Reports how a permission request ended. Every case carries the SystemPermission it concerns, so
 * callers can read permission without checking which subtype they have.
 */
package com.squareup.systempermissions.workflow

import com.squareup.systempermissions.SystemPermission

/** Output emitted from the [SystemPermissionsWorkflow]. */
sealed class SystemPermissionsOutput {
  abstract val permission: SystemPermission

  data class PermissionGranted(override val permission: SystemPermission) : SystemPermissionsOutput()
  data class PermissionDenied(override val permission: SystemPermission) : SystemPermissionsOutput()
  data class UserDeclined(override val permission: SystemPermission) : SystemPermissionsOutput()
}
