/*
 * Queues an update of a cash drawer shift to the server. The public constructor copies a shift
 * into an UpdateCashDrawerShiftRequest, and that request is the only state the task keeps.
 * injectTask fills in the transient service, and it must run before receivedResponse, since the
 * service field starts out null and the !! would throw. receivedResponse sends the request and
 * reduces the outcome to a SimpleResponse.
 */
package com.squareup.queue.cashmanagement

import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.client.cashdrawers.UpdateCashDrawerShiftRequest
import com.squareup.queue.QueueModule
import com.squareup.queue.QueueModuleRetrofit2Task
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.cashmanagement.CashManagementService
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import shadow.mortar.MortarScope

class CashDrawerShiftUpdate : QueueModuleRetrofit2Task<SimpleResponse> {
  /**
   * Transient so it is not serialized with the task; it stays null until injectTask runs.
   */
  @Transient @Inject @JvmField var cashManagementService: CashManagementService? = null
  val request: UpdateCashDrawerShiftRequest

  constructor(shift: CashDrawerShift) {
    // Each constructed task gets a fresh random client key. Only the last event goes out, and a
    // shift with no events sends an empty list rather than a null entry.
    request = UpdateCashDrawerShiftRequest.Builder()
      .client_unique_key(UUID.randomUUID().toString())
      .merchant_id(shift.merchant_id)
      .client_cash_drawer_shift_id(shift.client_cash_drawer_shift_id)
      .cash_drawer_shift_description(shift.description)
      .expected_cash_money(shift.expected_cash_money)
      // Strip the event history down to only the latest event.
      .events(listOfNotNull(shift.events.lastOrNull()))
      .build()
  }

  // Used for tests.
  private constructor(request: UpdateCashDrawerShiftRequest) {
    this.request = request
  }

  override fun secureCopyWithoutPIIForLogs(): Any {
    // Only the listed fields are logged: the description is left out, events appear only as a
    // count, and null fields are dropped. For example, a request with only merchant_id "m1" logs
    // UpdateCashDrawerShiftRequest{merchant_id=m1}.
    val safeValues = arrayOf(
        request.client_unique_key?.let { "client_unique_key=$it" },
        request.merchant_id?.let { "merchant_id=$it" },
        request.client_cash_drawer_shift_id?.let { "client_cash_drawer_shift_id=$it" },
        request.expected_cash_money?.let { "expected_cash_money=$it" },
        request.events?.let { "number_of_events=${it.size}" }
    ).filterNotNull()
    val encodedRequest = safeValues.joinToString(separator = ", ")
    return String.format("UpdateCashDrawerShiftRequest{%s}", encodedRequest)
  }

  /**
   * response.map keeps the outcome kind and swaps the body for a SimpleResponse whose flag is true
   * only for Okay.Accepted.
   */
  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> =
      cashManagementService!!.updateDrawer(request)
          .receivedResponse()
          .map { response ->
            response.map { SimpleResponse(response is ReceivedResponse.Okay.Accepted) }
          }

  override fun injectTask(component: QueueModule.Component, scope: MortarScope) {
    component.inject(this)
  }

  /**
   * Fixes the client key so the copy is the same on every run.
   */
  fun createForTest(): CashDrawerShiftUpdate =
      CashDrawerShiftUpdate(
          request = request
              .newBuilder()
              .client_unique_key("update_cash_drawer_shift_request_uuid")
              .build()
      )
}
