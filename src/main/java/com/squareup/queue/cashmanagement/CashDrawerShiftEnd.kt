/*
 * Turns an ended cash drawer shift into an end request that carries its totals and events, and
 * sends it to the cash management service as a queued task. The public constructor copies the
 * ending employee, end time and description from the shift, along with its payment, refund,
 * paid-in, paid-out and expected cash totals and its event list, and adds a random client key.
 * receivedResponse calls endDrawer and reduces the reply to an accepted-or-not flag; the service
 * must be injected first.
 */
package com.squareup.queue.cashmanagement

import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.client.cashdrawers.EndCashDrawerShiftRequest
import com.squareup.queue.QueueModule
import com.squareup.queue.QueueModuleRetrofit2Task
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.cashmanagement.CashManagementService
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import shadow.mortar.MortarScope

class CashDrawerShiftEnd private constructor(
  val request: EndCashDrawerShiftRequest
) : QueueModuleRetrofit2Task<SimpleResponse>() {
  @Transient @Inject @JvmField var cashManagementService: CashManagementService? = null

  constructor(shift: CashDrawerShift) : this(
      EndCashDrawerShiftRequest.Builder()
          .client_unique_key(UUID.randomUUID().toString())
          .merchant_id(shift.merchant_id)
          .ending_employee_id(shift.ending_employee_id)
          .client_cash_drawer_shift_id(shift.client_cash_drawer_shift_id)
          .ended_at(shift.ended_at)
          .entered_description(shift.description)
          .cash_payment_money(shift.cash_payment_money)
          .cash_refunds_money(shift.cash_refunds_money)
          .cash_paid_in_money(shift.cash_paid_in_money)
          .cash_paid_out_money(shift.cash_paid_out_money)
          .expected_cash_money(shift.expected_cash_money)
          .events(shift.events)
          .build()
  )

  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> {
    return cashManagementService!!.endDrawer(request)
        .receivedResponse()
        .map { response ->
          response.map {
            SimpleResponse(response is ReceivedResponse.Okay.Accepted)
          }
        }
  }

  override fun secureCopyWithoutPIIForLogs(): Any {
    return request.toString()
  }

  override fun injectTask(
      component: QueueModule.Component,
      scope: MortarScope,
  ) {
    component.inject(this)
  }

  /**
   * Builds the same request with the random key swapped for a fixed string, so tests get a stable
   * value.
   */
  fun createForTest(): CashDrawerShiftEnd {
    return CashDrawerShiftEnd(request.newBuilder().client_unique_key("end_cash_drawer_shift_request_uuid").build())
  }
}
