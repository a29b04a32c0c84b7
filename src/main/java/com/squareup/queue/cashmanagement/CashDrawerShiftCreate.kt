/*
 * Turns a newly opened cash drawer shift into a create request and sends it to the cash management
 * service as a queued task. The public constructor copies the merchant, opening employee, shift
 * id, open time and starting cash from the shift. receivedResponse calls createDrawer and reduces
 * the reply to a flag that is true only for an Accepted response.
 */
package com.squareup.queue.cashmanagement

import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.client.cashdrawers.CreateCashDrawerShiftRequest
import com.squareup.queue.QueueModule
import com.squareup.queue.QueueModuleRetrofit2Task
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.cashmanagement.CashManagementService
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import shadow.mortar.MortarScope

class CashDrawerShiftCreate private constructor(
  val request: CreateCashDrawerShiftRequest
) : QueueModuleRetrofit2Task<SimpleResponse>() {
  @Transient @Inject @JvmField var cashManagementService: CashManagementService? = null

  /**
   * Each task built this way gets a fresh random client_unique_key, so two tasks made from the
   * same shift carry different keys.
   */
  constructor(shift: CashDrawerShift) : this(
      CreateCashDrawerShiftRequest.Builder()
          .client_unique_key(UUID.randomUUID().toString())
          .merchant_id(shift.merchant_id)
          .opening_employee_id(shift.opening_employee_id)
          .client_cash_drawer_shift_id(shift.client_cash_drawer_shift_id)
          .opened_at(shift.opened_at)
          .starting_cash_money(shift.starting_cash_money)
          .build()
  )

  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> {
    return cashManagementService!!.createDrawer(request)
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
   * Rebuilds the same request with a fixed client key, so test output does not depend on the
   * random UUID.
   */
  fun createForTest(): CashDrawerShiftCreate {
    return CashDrawerShiftCreate(request.newBuilder().client_unique_key("create_cash_drawer_shift_request_uuid").build())
  }
}
