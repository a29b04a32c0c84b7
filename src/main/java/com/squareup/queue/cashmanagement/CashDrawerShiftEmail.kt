/*
 * Asks the cash management service, as a queued task, to email a cash drawer shift report to a
 * given address. The init block builds the request once from the constructor arguments.
 * receivedResponse sends it with emailDrawer and reports success only for an Accepted reply.
 */
package com.squareup.queue.cashmanagement

import com.squareup.protos.client.cashdrawers.EmailCashDrawerShiftReportRequest
import com.squareup.queue.QueueModule
import com.squareup.queue.QueueModuleRetrofit2Task
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.cashmanagement.CashManagementService
import io.reactivex.Single
import javax.inject.Inject
import shadow.mortar.MortarScope

/**
 * The client key is taken from the caller rather than generated, so the caller decides whether two
 * requests share a key.
 */
class CashDrawerShiftEmail(
  clientKey: String,
  cashDrawerShiftID: String,
  merchantID: String,
  email: String
) : QueueModuleRetrofit2Task<SimpleResponse>() {
  @Transient @Inject @JvmField var cashManagementService: CashManagementService? = null

  val request: EmailCashDrawerShiftReportRequest

  init {
    request = EmailCashDrawerShiftReportRequest.Builder()
        .client_unique_key(clientKey)
        .merchant_id(merchantID)
        .client_cash_drawer_shift_id(cashDrawerShiftID)
        .email_address(email)
        .build()
  }

  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> {
    return cashManagementService!!.emailDrawer(request)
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
}
