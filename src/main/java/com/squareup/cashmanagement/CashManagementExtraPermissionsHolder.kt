package com.squareup.cashmanagement

/**
 * Holds [Permission.CASH_DRAWER_MANAGEMENT] extra permissions, for example [hasViewAmountInCashDrawerPermission].
 */
interface CashManagementExtraPermissionsHolder {

  /**
   * Whether the user has enough permissions to view amounts of cash drawer
   * in the current drawer session.
   */
  var hasViewAmountInCashDrawerPermission: Boolean

  /**
   * Revokes the Permission for the duration of the [CashDrawerSession].
   */
  fun revokeHasViewAmountInCashDrawerPermission()
}
