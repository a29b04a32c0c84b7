package com.squareup.api.salesreport

/**
 * Always reports the Detailed level and ignores every permission grant and revocation.
 */
class NoOpSalesReportDetailLevelHolder : SalesReportDetailLevelHolder {
  override val detailLevel: DetailLevel = DetailLevel.Detailed
  override fun grantPermissionToPinnedEmployee(employeeToken: String) {}
  override fun revokePermissionForPinnedEmployee(){}
}
