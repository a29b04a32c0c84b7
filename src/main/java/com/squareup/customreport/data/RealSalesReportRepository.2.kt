package com.squareup.customreport.data

import com.squareup.customreport.data.util.getReportsByGroupType
import com.squareup.customreport.data.util.toSalesCategory
import com.squareup.customreport.data.util.toSalesDiscount
import com.squareup.customreport.data.util.toSalesItem
import com.squareup.customreport.data.util.toSalesPaymentMethod
import com.squareup.protos.beemo.api.v3.reporting.CustomReport
import com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse
import com.squareup.protos.beemo.api.v3.reporting.GroupByType
import com.squareup.protos.beemo.translation_types.TranslationType
import org.threeten.bp.temporal.ChronoUnit.DAYS
import org.threeten.bp.temporal.ChronoUnit.MONTHS

/**
 * The report grouped by NONE holds the overall totals; this is null when the response has no such
 * report.
 */
internal val CustomReportResponse.aggregateReport: CustomReport?
  get() = getReportsByGroupType(GroupByType.NONE)
      .firstOrNull()

/**
 * Returns the [SalesReportType.Charted] that should be the default selected for the chart, based
 * on the selected range.
 */
internal val ReportConfig.chartReportType: SalesReportType.Charted
  get() = when (rangeSelection) {
    RangeSelection.PresetRangeSelection.OneDay,
    RangeSelection.CustomRangeSelection.CustomOneDay -> {
      SalesReportType.Charted.SalesByHourOfDay
    }
    RangeSelection.PresetRangeSelection.OneWeek,
    RangeSelection.CustomRangeSelection.CustomOneWeek -> {
      SalesReportType.Charted.SalesByDayOfWeek
    }
    RangeSelection.PresetRangeSelection.OneMonth,
    RangeSelection.PresetRangeSelection.ThreeMonths,
    RangeSelection.CustomRangeSelection.CustomOneMonth,
    RangeSelection.CustomRangeSelection.CustomThreeMonths -> {
      SalesReportType.Charted.SalesByDay
    }
    RangeSelection.PresetRangeSelection.OneYear -> {
      SalesReportType.Charted.SalesByMonth
    }
    RangeSelection.CustomRangeSelection.CustomRange -> {
      // For a custom range, pick the chart granularity from the number of days and months covered.
      val totalNumberOfDays = startDate.until(endDate, DAYS) + 1
      // Both counts are inclusive. For example, Jan 1 to Mar 31 spans 2 whole months, so this
      // gives 3 and the range charts by day. Jan 1 to Apr 1 gives 4 and charts by month.
      val totalNumberOfMonths = startDate.until(endDate, MONTHS) + 1
      // Order matters here: the day-count checks must come first. A 1-day or 2-7-day range never
      // reaches the month test, and ranges from 8 days up to 3 months fall through to SalesByDay.
      when {
        totalNumberOfDays == 1L -> SalesReportType.Charted.SalesByHourOfDay
        totalNumberOfDays in 2..7 -> SalesReportType.Charted.SalesByDayOfWeek
        totalNumberOfMonths > 3 -> SalesReportType.Charted.SalesByMonth
        else -> SalesReportType.Charted.SalesByDay
      }
    }
  }

/**
 * Turns the [CustomReportResponse] into a [List] of [SalesDiscount], sorted by
 * discount amount, ascending, or [NoSalesDiscountsReport] if none.
 */
internal fun CustomReportResponse.discountResult(): SalesDiscountsReport {
  return getReportsByGroupType(GroupByType.DISCOUNT)
      .map { it.toSalesDiscount() }
      .filterNot { it.name.translation_type == TranslationType.NO_DISCOUNT }
      .sortedBy { it.discountMoney.amount }
      .let {
        if (it.isEmpty()) NoSalesDiscountsReport else WithSalesDiscountsReport(it)
      }
}

/**
 * Turns the [CustomReportResponse] into a [List] of [SalesItem], sorted by gross
 * sales, descending, or [NoSalesTopItemsReport] if none.
 */
internal fun CustomReportResponse.topItemsResult(): SalesTopItemsReport {
  return getReportsByGroupType(GroupByType.ITEM)
      .map { it.toSalesItem() }
      .sortedByDescending { it.grossSales.amount }
      .let {
        if (it.isEmpty()) NoSalesTopItemsReport else WithSalesTopItemsReport(it)
      }
}

/**
 * Turns the [CustomReportResponse] into a [List] of [SalesItem], sorted by
 * gross sales, descending, or [NoSalesTopCategoriesReport] if none.
 */
internal fun CustomReportResponse.topCategoriesResult(): SalesTopCategoriesReport {
  return getReportsByGroupType(GroupByType.ITEM_CATEGORY)
      .map { it.toSalesCategory() }
      .sortedByDescending { it.grossSales.amount }
      .let {
        if (it.isEmpty()) NoSalesTopCategoriesReport
        else WithSalesTopCategoriesReport(it)
      }
}

/**
 * Turns the [CustomReportResponse] into a [List] of [SalesPaymentMethod], sorted by
 * net collected amount, descending, or [NoSalesPaymentMethodsReport] if none.
 */
internal fun CustomReportResponse.paymentMethodsResult():
    SalesPaymentMethodsReport {
  val report = aggregateReport
  val totalCollected = report?.aggregate?.net?.total_collected_money
  // All three parts are required. If the aggregate report, its total collected money or its
  // sub-reports are missing, the result is NoSalesPaymentMethodsReport. Each method receives the
  // same totalCollected value.
  return if (report != null && totalCollected != null && report.sub_report != null) {
    WithSalesPaymentMethodsReport(
        salesPaymentMethods = report.sub_report
            .map { it.toSalesPaymentMethod(totalCollected) }
            .sortedByDescending { it.netCollected.amount },
        processingFeeMoney = report.aggregate?.net?.processing_fee_money,
        totalCollected = totalCollected,
        netTotalMoney = report.aggregate?.net?.net_total_money
    )
  } else NoSalesPaymentMethodsReport
}
