package com.squareup.permissionworkflow

import com.squareup.protos.client.Employee

sealed class PermissionRequestOutput {
  data class Success(
    /**
     * The employee that granted access, or null if there is none.
     */
    val authorizedEmployee: Employee?
  ) : PermissionRequestOutput()

  /**
   * Object, so every cancellation is the same instance.
   */
  object Cancelled : PermissionRequestOutput()
}
