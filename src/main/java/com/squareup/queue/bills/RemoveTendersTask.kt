/*
 * Queued task that asks the server to remove the given tenders from a bill. It logs the request to
 * the transaction ledger when enqueued and the response when it arrives. The response is then
 * reduced to a SimpleResponse carrying its status.
 */
package com.squareup.queue.bills

import com.squareup.payment.ledger.TransactionLedgerManager
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.Merchant
import com.squareup.protos.client.bills.RemoveTendersRequest
import com.squareup.protos.client.bills.RemoveTendersResponse
import com.squareup.queue.CancelTask
import com.squareup.queue.Retrofit2Task
import com.squareup.queue.TransactionTasksComponent
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.tenders.RemoveTenderService
import io.reactivex.Single
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.timber.log.Timber

class RemoveTendersTask(
  billId: IdPair,
  merchant: Merchant,
  tenders: List<RemoveTendersRequest.RemoveTender>
) : Retrofit2Task<SimpleResponse, TransactionTasksComponent>(), CancelTask {
  /**
   * The request is built once at construction, and the constructor parameters are not kept as
   * fields, so this request is the task's only record of them.
   */
  val request: RemoveTendersRequest = RemoveTendersRequest.Builder()
      .bill_id_pair(billId)
      .merchant(merchant)
      .tenders_to_remove(tenders)
      .build()

  override fun secureCopyWithoutPIIForLogs(): Any {
    return request
  }

  /**
   * These are transient and filled by injectTask, and receivedResponse needs both to be set before
   * it runs.
   */
  @Transient @Inject lateinit var removeTenderService: RemoveTenderService
  @Transient @Inject lateinit var transactionLedgerManager: TransactionLedgerManager

  override fun injectTask(
    component: TransactionTasksComponent,
    scope: MortarScope
  ) {
    component.inject(this)
  }

  override fun logEnqueued(ledger: TransactionLedgerManager) {
    ledger.logRemoveTendersRequest(request)
  }

  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> {
    return removeTenderService.removeTenders(request)
        .receivedResponse()
        .map { rv: ReceivedResponse<RemoveTendersResponse> ->
          return@map rv.map { val r = this
            // The lambda is invoked at once with (), so the map's value is the SimpleResponse
            // built after both log calls.
            return@map {
              transactionLedgerManager.logRemoveTendersResponse(r)
              Timber.d("RemoveTendersResponse %s", r.toString())
              SimpleResponse(r.status)
            }()
          }
        }
  }
}
