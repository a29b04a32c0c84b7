/*
 * Wraps the permission to request in one of two cases that hold the same field and differ only by
 * type.
 */
package com.squareup.permissionworkflow

import com.squareup.permissions.Permission

sealed class PermissionRequestInput {
  abstract val permission: Permission

  data class ExplicitAccess(
    override val permission: Permission
  ) : PermissionRequestInput()

  data class ImplicitAccess(
    override val permission: Permission
  ) : PermissionRequestInput()
}
