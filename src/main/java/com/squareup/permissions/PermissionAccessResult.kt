/*
 * Outcome of a permission request. Success may carry a null employee token.
 */
package com.squareup.permissions

sealed class PermissionAccessResult {
  data class Success(
    val employeeToken: String?
  ) : PermissionAccessResult()
  object Failure : PermissionAccessResult()
}
