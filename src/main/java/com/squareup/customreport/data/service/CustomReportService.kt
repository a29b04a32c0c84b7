/*
 * Declares the Retrofit endpoint that POSTs a CustomReportRequest to the custom reports path,
 * sending the extra header on every call and wrapping the CustomReportResponse in
 * AcceptedResponse.
 */
package com.squareup.customreport.data.service

import com.squareup.protos.beemo.api.v3.reporting.CustomReportRequest
import com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse
import com.squareup.server.AcceptedResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CustomReportService {

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/reports/custom")
  fun getCustomReport(
    @Body request: CustomReportRequest
  ): AcceptedResponse<CustomReportResponse>
}
