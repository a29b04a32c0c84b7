/*
 * Workflow input: the permission to request, a request code that defaults to 1, and an optional
 * explanation id.
 */
package com.squareup.systempermissions.workflow

import com.squareup.systempermissions.SystemPermission

data class SystemPermissionsProps(
  val requestedPermission: SystemPermission,
  val requestCode: Int = 1,
  val explanationId: Int? = null
)
