/*
 * Builds a multi-section sales report by sending several remote custom-report requests for one
 * ReportConfig and merging what comes back. salesReport zips six independent Singles (summary,
 * chart, discounts, categories, top items and payment methods). Each one comes from
 * customReportResponse, which pins the config's local start and end to the current time zone and
 * calls the remote store. The summary and chart sections send a second request for the comparison
 * period when a comparison range is set, then zip the pair. The extension functions at the bottom
 * turn a CustomReportResponse into sorted section models, or into the empty variant when there is
 * no data. Failures travel as Failure values carrying the response's string form, not as Rx
 * errors.
 */
package com.squareup.customreport.data

import com.squareup.customreport.data.ComparisonRange.NoComparison
import com.squareup.customreport.data.SalesReportRepository.Result.Failure
import com.squareup.customreport.data.SalesReportRepository.Result.Success
import com.squareup.customreport.data.SalesReportType.Aggregate
import com.squareup.customreport.data.SalesReportType.Discounts
import com.squareup.customreport.data.SalesReportType.ItemCategorySales
import com.squareup.customreport.data.SalesReportType.ItemSales
import com.squareup.customreport.data.SalesReportType.ItemWithMeasurementUnitSales
import com.squareup.customreport.data.SalesReportType.PaymentMethods
import com.squareup.customreport.data.service.RemoteCustomReportStore
import com.squareup.customreport.data.util.comparisonConfig
import com.squareup.customreport.data.util.endDateTime
import com.squareup.customreport.data.util.getReportsByGroupType
import com.squareup.customreport.data.util.startDateTime
import com.squareup.customreport.data.util.toSalesCategory
import com.squareup.customreport.data.util.toSalesChartReport
import com.squareup.customreport.data.util.toSalesDiscount
import com.squareup.customreport.data.util.toSalesItem
import com.squareup.customreport.data.util.toSalesPaymentMethod
import com.squareup.customreport.data.util.toSalesSummary
import com.squareup.protos.beemo.api.v3.reporting.CustomReport
import com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse
import com.squareup.protos.beemo.api.v3.reporting.GroupByType
import com.squareup.protos.beemo.translation_types.TranslationType
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.REPORTS_SEE_MEASUREMENT_UNIT
import com.squareup.time.CurrentTime
import com.squareup.time.CurrentTimeZone
import com.squareup.util.rx2.Singles
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit.DAYS
import org.threeten.bp.temporal.ChronoUnit.MONTHS

/**
 * Holds no mutable state; every call to salesReport starts fresh requests, and the clock, time
 * zone and feature flag are read at that point.
 */
class RealSalesReportRepository @Inject constructor(
  private val currentTime: CurrentTime,
  private val currentTimeZone: CurrentTimeZone,
  private val remoteStore: RemoteCustomReportStore,
  private val features: Features
) : SalesReportRepository {

  /**
   * Each section Single is built eagerly here, and zip subscribes to all six and emits only once
   * every one has emitted. A Single that signals an Rx error, rather than emitting a Failure,
   * makes the whole zip error. reportDate is read when the zip function runs, after all responses
   * have arrived.
   */
  override fun salesReport(reportConfig: ReportConfig): Single<SalesReportRepository.Result<SalesReport>> = Singles.zip(
      salesSummary(reportConfig),
      chartedSales(reportConfig),
      discounts(reportConfig),
      topCategories(reportConfig),
      topItems(reportConfig),
      paymentMethods(reportConfig)
  ) { salesSummaryReportResult,
      salesChartReportResult,
      salesDiscountReportResult,
      salesCategoriesReportResult,
      salesTopItemsReportResult,
      salesPaymentMethodsReportResult ->
    when {
      // Even when all six sections succeed, a summary with no sales collapses the whole result to
      // NoSalesReport, and the other sections are dropped.
      salesSummaryReportResult is Success &&
          salesChartReportResult is Success &&
          salesDiscountReportResult is Success &&
          salesCategoriesReportResult is Success &&
          salesTopItemsReportResult is Success &&
          salesPaymentMethodsReportResult is Success ->
        when (val summaryReport = salesSummaryReportResult.result) {
          is NoSalesSummaryReport -> Success(NoSalesReport)
          is WithSalesSummaryReport ->
            Success(
                WithSalesReport(
                    reportDate = currentTime.zonedDateTime(),
                    salesSummaryReport = summaryReport,
                    salesChartReport = salesChartReportResult.result,
                    discountsReport = salesDiscountReportResult.result,
                    topCategoriesReport = salesCategoriesReportResult.result,
                    topItemsReport = salesTopItemsReportResult.result,
                    paymentMethodsReport = salesPaymentMethodsReportResult.result
                )
            )
        }
      // Failures are checked in this fixed order, so only the first one is returned. A summary
      // failure hides any chart failure, and so on down the list.
      salesSummaryReportResult is Failure -> salesSummaryReportResult
      salesChartReportResult is Failure -> salesChartReportResult
      salesDiscountReportResult is Failure -> salesDiscountReportResult
      salesCategoriesReportResult is Failure -> salesCategoriesReportResult
      salesTopItemsReportResult is Failure -> salesTopItemsReportResult
      salesPaymentMethodsReportResult is Failure -> salesPaymentMethodsReportResult
      else -> Failure("Not implemented")
    }
  }

  /**
   * Sends one Aggregate request without a comparison and two with one. The comparison request may
   * cover a range that has been truncated to the current time.
   */
  private fun salesSummary(reportConfig: ReportConfig):
      Single<SalesReportRepository.Result<SalesSummaryReport>> {
    val salesSummaryResponse = salesSummaryResponse(reportConfig)

    // Without a comparison, only the live response is mapped, and a ShowFailure is reported
    // through its toString text.
    if (reportConfig.comparisonRange is NoComparison) {
      return salesSummaryResponse.map {
        when (it) {
          is SuccessOrFailure.ShowFailure -> Failure(it.toString())
          is SuccessOrFailure.HandleSuccess ->
            Success(
                it.response.aggregateReport.toSalesSummary()
            )
        }
      }
    }

    // Read once, so the clamped start time and the new end time below use the same value.
    val endTime = currentTime.localTime()

    // Unless the report ended before today, the comparison period ends today at the current time;
    // the start time is clamped so it never lies after that end when the report starts today.
    val fixedEndDate = currentTime.localDate()
    // Unless the report ended before today, the comparison request is shifted to end today at the
    // current local time, so a comparison period is cut at the same point of the day as the live
    // one. If the report starts today after the current time, the start is clamped to now so the
    // range never ends before it starts.
    val reportConfigForComparisonEndDate = if (reportConfig.endDate < fixedEndDate) reportConfig else reportConfig.copy(
        endDate = fixedEndDate,
        startTime = if (reportConfig.startDate == fixedEndDate && reportConfig.startTime > endTime) {
          // For example, if the report covers today from 14:00 and it is now 10:30, both the start
          // and the end become 10:30.
          endTime
        } else {
          reportConfig.startTime
        },
        endTime = endTime
    )

    // The comparison range is derived from the possibly truncated config, while the live request
    // above still uses the unmodified reportConfig.
    val comparisonReportForComparisonEndDate =
      salesSummaryResponse(reportConfigForComparisonEndDate.comparisonConfig())

    return Singles.zip(
        salesSummaryResponse,
        comparisonReportForComparisonEndDate
    ).map { (currentReport, compareReport) ->
      when {
        // The live response is checked first, so when both responses fail, the live failure's text
        // is the one returned.
        currentReport !is SuccessOrFailure.HandleSuccess -> Failure(currentReport.toString())
        compareReport !is SuccessOrFailure.HandleSuccess -> Failure(compareReport.toString())
        else -> {
          // Both aggregate reports are nullable CustomReport values and are passed to
          // toSalesSummary unchanged.
          val current = currentReport.response.aggregateReport
          val historical = compareReport.response.aggregateReport
          Success(current.toSalesSummary(historical))
        }
      }
    }
  }

  private fun salesSummaryResponse(reportConfig: ReportConfig): Single<SuccessOrFailure<CustomReportResponse>> {
    return customReportResponse(reportConfig, Aggregate)
  }

  /**
   * The chart type follows the selected range (see chartReportType), and the same type is used for
   * the live and comparison requests so their buckets match.
   */
  private fun chartedSales(reportConfig: ReportConfig): Single<SalesReportRepository.Result<SalesChartReport>> {
    val chartReportType = reportConfig.chartReportType
    val response = customReportResponse(reportConfig, chartReportType)

    if (reportConfig.comparisonRange is NoComparison) {
      return response.map {
        when (it) {
          is SuccessOrFailure.ShowFailure -> Failure(it.toString())
          is SuccessOrFailure.HandleSuccess ->
            Success(
                it.response.toSalesChartReport(
                    zoneId = currentTimeZone.zoneId(),
                    chartedSalesReportType = chartReportType,
                    comparisonResponse = null
                )
            )
        }
      }
    }

    // Unlike the summary, the chart's comparison comes straight from reportConfig, with no
    // truncation to the current time.
    val comparisonResponse =
      customReportResponse(reportConfig.comparisonConfig(), chartReportType)
    return Singles.zip(response, comparisonResponse).map { (currentReport, compareReport) ->
      when {
        currentReport !is SuccessOrFailure.HandleSuccess -> Failure(currentReport.toString())
        compareReport !is SuccessOrFailure.HandleSuccess -> Failure(compareReport.toString())
        else ->
          Success(
              currentReport.response.toSalesChartReport(
                  zoneId = currentTimeZone.zoneId(),
                  chartedSalesReportType = chartReportType,
                  comparisonResponse = compareReport.response
              )
          )
      }
    }
  }

  /**
   * A single ItemCategorySales request with no comparison; the response is grouped and sorted by
   * topCategoriesResult.
   */
  private fun topCategories(reportConfig: ReportConfig): Single<SalesReportRepository.Result<SalesTopCategoriesReport>> {
    val response = customReportResponse(reportConfig, ItemCategorySales)
    return response.map {
      when (it) {
        is SuccessOrFailure.ShowFailure -> Failure(it.toString())
        is SuccessOrFailure.HandleSuccess ->
          Success(it.response.topCategoriesResult())
      }
    }
  }

  private fun topItems(reportConfig: ReportConfig): Single<SalesReportRepository.Result<SalesTopItemsReport>> {
    // The feature flag is read on every call, so a change takes effect on the next report. Both
    // report types are read by topItemsResult.
    val reportType = if (seeMeasurementUnit()) ItemWithMeasurementUnitSales else ItemSales
    val response = customReportResponse(reportConfig, reportType)
    return response.map {
      when (it) {
        is SuccessOrFailure.ShowFailure -> Failure(it.toString())
        is SuccessOrFailure.HandleSuccess ->
          Success(it.response.topItemsResult())
      }
    }
  }

  private fun seeMeasurementUnit() =
    features.isEnabled(REPORTS_SEE_MEASUREMENT_UNIT)

  /**
   * A single Discounts request with no comparison; an empty result after filtering becomes
   * NoSalesDiscountsReport.
   */
  private fun discounts(reportConfig: ReportConfig): Single<SalesReportRepository.Result<SalesDiscountsReport>> {
    val response = customReportResponse(reportConfig, Discounts)
    return response.map {
      when (it) {
        is SuccessOrFailure.ShowFailure -> Failure(it.toString())
        is SuccessOrFailure.HandleSuccess ->
          Success(it.response.discountResult())
      }
    }
  }

  /**
   * Payment methods are read from the aggregate report's sub-reports, not from a separate
   * grouping.
   */
  private fun paymentMethods(reportConfig: ReportConfig): Single<SalesReportRepository.Result<SalesPaymentMethodsReport>> {
    val response = customReportResponse(reportConfig, PaymentMethods)
    return response.map {
      when (it) {
        is SuccessOrFailure.ShowFailure -> Failure(it.toString())
        is SuccessOrFailure.HandleSuccess ->
          Success(it.response.paymentMethodsResult())
      }
    }
  }

  /**
   * Every section request goes through here, so the device-only and employee filters apply the
   * same way to all of them.
   */
  private fun customReportResponse(
    reportConfig: ReportConfig,
    salesReportType: SalesReportType
  ): Single<SuccessOrFailure<CustomReportResponse>> {
    // The zone is read on each request, and the start and end are pinned to that same zone.
    val zoneId = currentTimeZone.zoneId()
    // Combining a local date-time with a zone shifts a time that falls in a daylight-saving gap
    // forward, and in an overlap it picks the earlier offset.
    val startDateTime = ZonedDateTime.of(reportConfig.startDateTime, zoneId)
    val endDateTime = ZonedDateTime.of(reportConfig.endDateTime, zoneId)
    return remoteStore.customReport(
        salesReportType,
        startDateTime,
        endDateTime,
        reportConfig.thisDeviceOnly,
        reportConfig.employeeFiltersSelection
    )
  }
}

/**
 * The first report grouped by NONE is the ungrouped total; null when the response has none.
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
      // From the 1st of one month to the last day of the third month, until() gives 2, so 3 months
      // and SalesByDay. Ending one day later gives 4 and SalesByMonth.
      val totalNumberOfMonths = startDate.until(endDate, MONTHS) + 1
      when {
        // Days are tested first, so a 7-day range spanning two months still gets SalesByDayOfWeek.
        // A reversed range gives a non-positive count and falls through to SalesByDay.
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
  // Rows whose name has the NO_DISCOUNT translation type are removed before sorting, so a response
  // holding only that row yields NoSalesDiscountsReport.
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
  // sortedByDescending is stable, so items with equal gross sales keep the order the response gave
  // them.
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
  // Same shape as topItemsResult, but it reads the ITEM_CATEGORY grouping, and ties keep response
  // order.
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
  // Reads from the ungrouped aggregate report; the total collected money is passed to each payment
  // method's conversion.
  val report = aggregateReport
  val totalCollected = report?.aggregate?.net?.total_collected_money
  // The report, its total collected money and its sub_report list must all be present. An empty
  // sub_report list still gives WithSalesPaymentMethodsReport with no methods, while fees and net
  // total may be null.
  return if (report != null && totalCollected != null && report.sub_report != null) {
    WithSalesPaymentMethodsReport(
        paymentMethods = report.sub_report
            .map { it.toSalesPaymentMethod(totalCollected) }
            .sortedByDescending { it.netCollected.amount },
        fees = report.aggregate?.net?.processing_fee_money,
        totalCollectedMoney = totalCollected,
        netTotalMoney = report.aggregate?.net?.net_total_money
    )
  } else NoSalesPaymentMethodsReport
}
