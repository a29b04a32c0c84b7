package com.squareup.server.reporting

import com.squareup.protos.client.settlements.PendingSettlementsRequest
import com.squareup.protos.client.settlements.PendingSettlementsResponse
import com.squareup.protos.client.settlements.SettledBillEntriesRequest
import com.squareup.protos.client.settlements.SettledBillEntriesResponse
import com.squareup.protos.client.settlements.SettlementReportLiteRequest
import com.squareup.protos.client.settlements.SettlementReportLiteResponse
import com.squareup.protos.client.settlements.SettlementReportRequest
import com.squareup.protos.client.settlements.SettlementReportResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Endpoints used to get settlement data.
 */
interface TransferReportsService {
  /**
   * Get details for pending settlements.
   */
  @POST("/1.0/settlements/pending-settlements")
  fun getPendingSettlements(
    @Body request: PendingSettlementsRequest
  ): AcceptedResponse<PendingSettlementsResponse>

  /**
   * Get the settled bill entries.
   */
  @POST("/1.0/settlements/settled-bill-entries")
  fun getSettledBillEntries(
    @Body request: SettledBillEntriesRequest
  ): AcceptedResponse<SettledBillEntriesResponse>

  /**
   * Returns full settlement details
   */
  @POST("/1.0/settlements/settlement-report")
  fun getSettlementReport(
    @Body request: SettlementReportRequest
  ): AcceptedResponse<SettlementReportResponse>

  /**
   * Returns basic info about a settlement
   */
  @POST("/1.0/settlements/settlement-report-lite")
  fun getSettlementReportLite(
    @Body request: SettlementReportLiteRequest
  ): AcceptedResponse<SettlementReportLiteResponse>
}
