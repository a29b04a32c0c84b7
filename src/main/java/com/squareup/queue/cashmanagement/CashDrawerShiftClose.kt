/*
 * Turns a closed cash drawer shift into a close request and sends it to the cash management
 * service as a queued task. The public constructor copies the merchant, closing employee, shift
 * id, close time and counted cash from the shift, and adds a random client key. injectTask must
 * supply the service before receivedResponse calls closeDrawer.
 */
package com.squareup.queue.cashmanagement

import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.client.cashdrawers.CloseCashDrawerShiftRequest
import com.squareup.queue.QueueModule
import com.squareup.queue.QueueModuleRetrofit2Task
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.cashmanagement.CashManagementService
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import shadow.mortar.MortarScope

class CashDrawerShiftClose private constructor(
  val request: CloseCashDrawerShiftRequest
) : QueueModuleRetrofit2Task<SimpleResponse>() {
  /**
   * Because it is transient, it is not serialized with the task and stays null until injectTask
   * fills it. Until then, the !! in receivedResponse throws.
   */
  @Transient @Inject @JvmField var cashManagementService: CashManagementService? = null

  constructor(shift: CashDrawerShift) : this(
      CloseCashDrawerShiftRequest.Builder()
          .client_unique_key(UUID.randomUUID().toString())
          .merchant_id(shift.merchant_id)
          .closing_employee_id(shift.closing_employee_id)
          .client_cash_drawer_shift_id(shift.client_cash_drawer_shift_id)
          .closed_at(shift.closed_at)
          .closed_cash_money(shift.closed_cash_money)
          .build()
  )

  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> {
    return cashManagementService!!.closeDrawer(request)
        .receivedResponse()
        .map { response ->
          response.map {
            // The lambda ignores its own value. The flag is true only when the outer response is
            // ReceivedResponse.Okay.Accepted.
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

  fun createForTest(): CashDrawerShiftClose {
    return CashDrawerShiftClose(request.newBuilder().client_unique_key("close_cash_drawer_shift_request_uuid").build())
  }
}
