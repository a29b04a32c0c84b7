/*
 * The order permission workflow's result: whether the permission was granted or denied.
 */
package com.squareup.checkoutflow.core.error

sealed class OrderPermissionWorkflowOutput {
  object PermissionGranted : OrderPermissionWorkflowOutput()
  object PermissionDenied : OrderPermissionWorkflowOutput()
}
