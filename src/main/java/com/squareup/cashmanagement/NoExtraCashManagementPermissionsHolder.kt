/*
 * Read-only permissions holder that always denies viewing cash drawer amounts; setting or revoking
 * the permission throws UnsupportedOperationException instead of changing anything.
 */
package com.squareup.cashmanagement

class NoExtraCashManagementPermissionsHolder : CashManagementExtraPermissionsHolder {
  override var hasViewAmountInCashDrawerPermission: Boolean
      get() = false
      set(value) = throw UnsupportedOperationException("This object should be readonly")

  override fun revokeHasViewAmountInCashDrawerPermission() {
    throw UnsupportedOperationException("This object should be readonly")
  }
}
