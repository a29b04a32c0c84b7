/*
 * Turns a custom report response into chart data. It keeps the sub-reports whose grouping matches
 * the charted report type and converts each into a ChartedSale in the given zone. It then pairs
 * the result with the same conversion of an optional comparison response.
 */
package com.squareup.customreport.data.util

import com.squareup.customreport.data.ChartedSale
import com.squareup.customreport.data.NoSalesChartReport
import com.squareup.customreport.data.SalesChartReport
import com.squareup.customreport.data.SalesReportType
import com.squareup.customreport.data.WithSalesChartReport
import com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse
import com.squareup.protos.beemo.api.v3.reporting.GroupByType

import org.threeten.bp.ZoneId

fun CustomReportResponse.getReportsByGroupType(
  groupByType: GroupByType
) = this.custom_report.filter { report -> report?.group_by_type == groupByType }

fun CustomReportResponse.toSalesChartReport(
    zoneId: ZoneId,
    chartedSalesReportType: SalesReportType.Charted,
    comparisonResponse: CustomReportResponse?
): SalesChartReport {
  val chartedValues = getChartedSales(zoneId, chartedSalesReportType)
  // An empty primary series yields NoSalesChartReport even when the comparison response holds
  // data.
  if (chartedValues.isEmpty()) {
    return NoSalesChartReport
  }

  return WithSalesChartReport(
      chartedSalesReportType,
      chartedValues,
      comparisonResponse?.getChartedSales(zoneId, chartedSalesReportType)
  )
}

private fun CustomReportResponse.getChartedSales(
    zoneId: ZoneId,
    chartedReportType: SalesReportType.Charted
): List<ChartedSale> {
  return getReportsByGroupType(chartedReportType.groupByType)
      .map { it.toChartedSale(zoneId) }
}
