/*
 * Builds a custom sales report request for one merchant and time window, then sends it.
 * customReport hands its arguments to createRequest. createRequest packs the merchant and user
 * tokens, both instants and the current zone id into RequestParams, takes the group-by types from
 * the report type, and gets its list of filters from filters. The Single returned by the service
 * is then converted to SuccessOrFailure.
 */
package com.squareup.customreport.data

import com.squareup.customreport.data.service.CustomReportService
import com.squareup.customreport.data.service.RemoteCustomReportStore
import com.squareup.protos.beemo.api.v2.reporting.RequestParams
import com.squareup.protos.beemo.api.v3.reporting.CustomReportRequest
import com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse
import com.squareup.protos.beemo.api.v3.reporting.Filter
import com.squareup.protos.beemo.api.v3.reporting.GroupByType
import com.squareup.protos.beemo.api.v3.reporting.GroupByValue
import com.squareup.protos.beemo.translation_types.NameOrTranslationType
import com.squareup.protos.beemo.translation_types.TranslationType
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.DeviceIdProvider
import com.squareup.time.CurrentTimeZone
import com.squareup.user.MerchantToken
import com.squareup.user.UserToken
import com.squareup.util.threeten.toProtoDateTime
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * The tokens are injected once, so every request from this instance targets the same merchant and
 * user.
 */
class RealRemoteCustomReportStore @Inject constructor(
  @UserToken private val userToken: String,
  @MerchantToken private val merchantToken: String,
  private val deviceIdProvider: DeviceIdProvider,
  private val currentTimeZone: CurrentTimeZone,
  private val customReportService: CustomReportService
) : RemoteCustomReportStore {
  override fun customReport(
    salesReportType: SalesReportType,
    startDateTime: ZonedDateTime,
    endDateTime: ZonedDateTime,
    thisDeviceOnly: Boolean,
    employeeFiltersSelection: EmployeeFiltersSelection
  ): Single<SuccessOrFailure<CustomReportResponse>> {
    // The request is built eagerly, before anyone subscribes, so the device id and time zone are
    // read when customReport is called, not at subscription.
    val request = createRequest(
      salesReportType,
      startDateTime,
      endDateTime,
      thisDeviceOnly,
      employeeFiltersSelection
    )
    return customReportService.getCustomReport(request).successOrFailure()
  }

  private fun createRequest(
    salesReportType: SalesReportType,
    startDateTime: ZonedDateTime,
    endDateTime: ZonedDateTime,
    thisDeviceOnly: Boolean,
    employeeFiltersSelection: EmployeeFiltersSelection
  ): CustomReportRequest {
    val reqParams = RequestParams.Builder()
      .merchant_token(merchantToken)
      .subunit_merchant_token(listOf(userToken))
      .begin_time(startDateTime.toProtoDateTime())
      .end_time(endDateTime.toProtoDateTime())
      .tz_name(currentTimeZone.zoneId().id)
      .build()

    return CustomReportRequest.Builder()
      .request_params(reqParams)
      .group_by_type(salesReportType.groupByTypes)
      .filter(filters(thisDeviceOnly, employeeFiltersSelection))
      .build()
  }

  /**
   * Returns an empty list when thisDeviceOnly is false and no specific employees are selected.
   * Otherwise the device filter comes before the employee filter; for example, true with two
   * employee filters gives two Filters, the second holding two values.
   */
  private fun filters(thisDeviceOnly: Boolean, employeeFiltersSelection: EmployeeFiltersSelection): List<Filter> {
    val filters = mutableListOf<Filter>()
    if (thisDeviceOnly) {
      val thisDeviceFilter = Filter
        .Builder()
        .group_by_type(
          GroupByType.DEVICE_TOKEN
        )
        .group_by_value(
          listOf(
            GroupByValue.Builder()
              .device(
                GroupByValue.Device.Builder()
                  .device_token(deviceIdProvider.getDeviceId())
                  .build()
              )
              .build()
          )
        )
        .build()
      filters += thisDeviceFilter
    }
    // Any other selection type adds no employee filter at all.
    if (employeeFiltersSelection is EmployeeFiltersSelection.SomeEmployeesSelection) {
      // Each employee filter becomes one GroupByValue; an empty employeeFilters list still
      // produces an EMPLOYEE filter with no values.
      val groupByValues = employeeFiltersSelection.employeeFilters.map {
        GroupByValue.Builder()
          .employee(
            when (it) {
              is EmployeeFilter.UnattributedEmployeeFilter -> {
                // An unattributed filter is expressed through the NO_EMPLOYEE translation type
                // rather than a token.
                GroupByValue.Employee.Builder()
                  .name_or_translation_type(
                    NameOrTranslationType.Builder()
                      .translation_type(TranslationType.NO_EMPLOYEE)
                      .build()
                  )
                  .build()
              }
              is EmployeeFilter.SingleEmployeeFilter -> {
                GroupByValue.Employee.Builder()
                  .employee_token(it.employeeToken)
                  .build()
              }
            }
          )
          .build()
      }

      val employeeFilter = Filter
        .Builder()
        .group_by_type(GroupByType.EMPLOYEE)
        .group_by_value(
          groupByValues
        )
        .build()
      filters += employeeFilter
    }
    // Returns a read-only copy, so callers cannot change the list that was built here.
    return filters.toList()
  }
}
