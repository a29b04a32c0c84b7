/*
 * Abstraction for fetching a custom report for a report type, time window, device restriction and
 * employee filter. It emits either the response or a failure once, through an Rx Single.
 */
package com.squareup.customreport.data.service

import com.squareup.customreport.data.EmployeeFiltersSelection
import com.squareup.customreport.data.SalesReportType
import com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse
import com.squareup.receiving.SuccessOrFailure

import io.reactivex.Single

import org.threeten.bp.ZonedDateTime

interface RemoteCustomReportStore {

  fun customReport(
    salesReportType: SalesReportType,
    startDateTime: ZonedDateTime,
    endDateTime: ZonedDateTime,
    thisDeviceOnly: Boolean,
    employeeFiltersSelection: EmployeeFiltersSelection
  ): Single<SuccessOrFailure<CustomReportResponse>>
}
