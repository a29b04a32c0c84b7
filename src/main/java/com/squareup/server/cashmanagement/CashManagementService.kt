/*
 * Declares six gzip-marked POST calls that create, read, update, end, close and email cash drawer
 * shifts. Five of them return CashManagementStandardResponse, whose isSuccessful judges success
 * from the status enum of whichever proto it receives. The history read instead returns an
 * AcceptedResponse wrapping an Optional response. Any new call that returns
 * CashManagementStandardResponse needs a matching branch in isSuccessful, or checking its result
 * throws.
 */
package com.squareup.server.cashmanagement

import com.squareup.protos.client.cashdrawers.CloseCashDrawerShiftRequest
import com.squareup.protos.client.cashdrawers.CloseCashDrawerShiftResponse
import com.squareup.protos.client.cashdrawers.CloseCashDrawerShiftResponse.Status.CLOSED
import com.squareup.protos.client.cashdrawers.CreateCashDrawerShiftRequest
import com.squareup.protos.client.cashdrawers.CreateCashDrawerShiftResponse
import com.squareup.protos.client.cashdrawers.CreateCashDrawerShiftResponse.Status.CREATED
import com.squareup.protos.client.cashdrawers.EmailCashDrawerShiftReportRequest
import com.squareup.protos.client.cashdrawers.EmailCashDrawerShiftReportResponse
import com.squareup.protos.client.cashdrawers.EmailCashDrawerShiftReportResponse.Status.OK
import com.squareup.protos.client.cashdrawers.EndCashDrawerShiftRequest
import com.squareup.protos.client.cashdrawers.EndCashDrawerShiftResponse
import com.squareup.protos.client.cashdrawers.EndCashDrawerShiftResponse.Status.ENDED
import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsRequest
import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsResponse
import com.squareup.protos.client.cashdrawers.UpdateCashDrawerShiftRequest
import com.squareup.protos.client.cashdrawers.UpdateCashDrawerShiftResponse
import com.squareup.protos.client.cashdrawers.UpdateCashDrawerShiftResponse.Status.UPDATED
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import com.squareup.util.Optional

import kotlin.NotImplementedError

import shadow.com.squareup.wire.Message
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CashManagementService {
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/cashdrawers/create")
  fun createDrawer(
    @Body request: CreateCashDrawerShiftRequest
  ): CashManagementStandardResponse<CreateCashDrawerShiftResponse>

  /**
   * History does not go through CashManagementStandardResponse, so GetCashDrawerShiftsResponse
   * needs no branch in isSuccessful below.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/cashdrawers/get")
  fun getDrawerHistory(
    @Body request: GetCashDrawerShiftsRequest
  ): AcceptedResponse<Optional<GetCashDrawerShiftsResponse>>

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/cashdrawers/update")
  fun updateDrawer(
    @Body request: UpdateCashDrawerShiftRequest
  ): CashManagementStandardResponse<UpdateCashDrawerShiftResponse>

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/cashdrawers/end")
  fun endDrawer(
    @Body request: EndCashDrawerShiftRequest
  ): CashManagementStandardResponse<EndCashDrawerShiftResponse>

  /**
   * End and close are separate calls, and their responses are checked against different statuses:
   * ENDED and CLOSED.
   */
  @Headers("X-Square-Gzip: true")
  @POST("/1.0/cashdrawers/close")
  fun closeDrawer(
    @Body request: CloseCashDrawerShiftRequest
  ): CashManagementStandardResponse<CloseCashDrawerShiftResponse>

  @Headers("X-Square-Gzip: true")
  @POST("/1.0/cashdrawers/email")
  fun emailDrawer(
    @Body request: EmailCashDrawerShiftReportRequest
  ): CashManagementStandardResponse<EmailCashDrawerShiftReportResponse>

  /**
   * The type bound accepts any Wire message, but isSuccessful only handles the five shift
   * responses it lists.
   */
  class CashManagementStandardResponse<T : Message<T, *>> constructor(
    factory: StandardResponse.Factory<T>
  ) : StandardResponse<T>(factory) {
    // Picks the expected status from the runtime class of the response. For example, an
    // EndCashDrawerShiftResponse succeeds only with status ENDED, so one whose status is CLOSED is
    // a failure. Any other message type throws NotImplementedError instead of returning false.
    override fun isSuccessful(response: T): Boolean {
      return when (response) {
        is CreateCashDrawerShiftResponse -> return response.status == CREATED
        is UpdateCashDrawerShiftResponse -> return response.status == UPDATED
        is EndCashDrawerShiftResponse -> return response.status == ENDED
        is CloseCashDrawerShiftResponse -> return response.status == CLOSED
        is EmailCashDrawerShiftReportResponse -> return response.status == OK
        else -> throw NotImplementedError("Missing implementation for $response.")
      }
    }
  }
}
