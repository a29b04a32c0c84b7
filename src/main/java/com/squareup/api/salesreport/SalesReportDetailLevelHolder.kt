package com.squareup.api.salesreport

/**
 * Supplies the detail level used for sales reports and lets it vary with the pinned employee's
 * permission.
 */
interface SalesReportDetailLevelHolder {
  val detailLevel: DetailLevel

  /** Grants sales report access to the pinned employee identified by [employeeToken]. */
  fun grantPermissionToPinnedEmployee(employeeToken: String)

  /** Revokes sales report access for the pinned employee. */
  fun revokePermissionForPinnedEmployee()
}
