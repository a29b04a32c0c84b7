/*
 * Queued task that sends a capture-tenders request to the server and builds a bill history entry
 * from that same request. receivedResponse first clears a dangling auth that belongs to this bill
 * on the RPC scheduler. It then calls the capture service, logs the response to the ledger and
 * reduces it to a SimpleResponse carrying its status. The injected fields are transient and only
 * set by injectTask, so injection must happen before receivedResponse runs. asBill pairs each
 * entry of tenders with the request's complete tender that has the same client id, and both asBill
 * and getTime use the request's completed_at date.
 */
package com.squareup.queue.bills

import com.squareup.billhistory.Bills
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.BillHistoryId
import com.squareup.billhistory.model.TenderHistory
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth
import com.squareup.logging.RemoteLog
import com.squareup.payment.DanglingPayment
import com.squareup.payment.OrderTaskHelper
import com.squareup.payment.ledger.TransactionLedgerManager
import com.squareup.protos.client.bills.CaptureTendersRequest
import com.squareup.protos.client.bills.CaptureTendersResponse
import com.squareup.protos.client.bills.CompleteTender
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.queue.CaptureTask
import com.squareup.queue.Retrofit2Task
import com.squareup.queue.TransactionTasksComponent
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.payment.AdjustmentMessage
import com.squareup.server.payment.ItemizationMessage
import com.squareup.server.tenders.CaptureTenderService
import com.squareup.thread.Rpc
import com.squareup.util.Percentage
import com.squareup.util.Res
import com.squareup.util.Times
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import shadow.mortar.MortarScope

class CaptureTendersTask(
  val request: CaptureTendersRequest,
  val clientId: String,
  val captureTicketId: String,
  val tenders: List<Tender>,
  private val captureAdjustments: List<AdjustmentMessage>,
  private val capturedItemizations: List<ItemizationMessage>
) : Retrofit2Task<SimpleResponse, TransactionTasksComponent>(), CaptureTask {
  /**
   * These transient fields are not kept when the task is serialized, so injectTask has to fill
   * them again before any of them is read, or the lateinit access throws.
   */
  @Transient @DanglingPayment @Inject lateinit var danglingAuth: DanglingAuth
  @Transient @Inject @Rpc lateinit var rpcScheduler: Scheduler
  @Transient @Inject lateinit var service: CaptureTenderService
  @Transient @Inject lateinit var transactionLedgerManager: TransactionLedgerManager

  override fun logEnqueued(ledger: TransactionLedgerManager) {
    ledger.logCaptureTenderRequest(request)
  }

  override fun injectTask(
    component: TransactionTasksComponent,
    scope: MortarScope
  ) {
    component.inject(this)
  }

  /**
   * The capture call is only subscribed after the clear step completes on rpcScheduler, and a
   * failure inside clearLastAuth is caught and logged, so it does not stop the capture.
   */
  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> {
    // If there is a dangling auth that matches this bill, we try to clear it before capturing.
    return Completable.fromAction { clearDanglingAuthForThisBill() }
      .subscribeOn(rpcScheduler)
      .andThen(service.captureTenders(request)
          .receivedResponse()
          .map { rv: ReceivedResponse<CaptureTendersResponse> ->
            return@map rv.map {
              // Inside rv.map, this is the CaptureTendersResponse, so the ledger logs the server
              // response and only its status is passed on.
              transactionLedgerManager.logCaptureTenderResponse(this)
              SimpleResponse(status)
            }
          })
  }

  override fun getTotal(): Money = request.cart.amounts.total_money

  override fun secureCopyWithoutPIIForLogs ():Any {
    return request.toString()
  }

  override fun getItemizations(): List<ItemizationMessage> = capturedItemizations

  override fun getAdjustments(): List<AdjustmentMessage> = captureAdjustments

  override fun asBill(res: Res): BillHistory {
    return asBillBuilder(res).build()
  }

  private fun asBillBuilder(res: Res): BillHistory.Builder {
    // The history id comes from the request's bill id pair, so the history entry refers to the
    // bill being captured.
    val id = BillHistoryId.forBillIdPair(request.bill_id_pair)
    return asBillBuilder(res, id)
  }

  private fun asBillBuilder(
    res: Res,
    billHistoryId: BillHistoryId
  ): BillHistory.Builder {
    val tenderHistories = mutableListOf<TenderHistory>()

    // The map is built once so each tender below is a single lookup by client id.
    val completeTenders = requireCompleteTenders()
    tenders.forEach { tender ->
      val completeTender = completeTenders[tender.tender_id_pair.client_id]!!
      val amounts = completeTender.amounts
      var percentage: Percentage? = null
      // The tip percentage is optional, and an unparsable string is logged and the tender is still
      // recorded, with a null percentage.
      if (amounts.tip_percentage != null) {
        try {
          percentage = Percentage.fromString(amounts.tip_percentage)
        } catch (e: NumberFormatException) {
          RemoteLog.w(
              e, "Unable to parse tip percentage " + amounts.tip_percentage
          )
        }

      }
      tenderHistories.add(
          TenderHistory.fromTender(
              tender, billHistoryId.id, amounts.tip_money,
              amounts.total_charged_money, percentage
          )
      )
    }

    val orderSnapshot = OrderTaskHelper.orderSnapshotForTask(this)
    // The bill-level tip comes from the cart amounts, while each tender history above gets its own
    // tip from its complete tender.
    return BillHistory.Builder(
        billHistoryId, tenderHistories, orderSnapshot,
        request.cart.amounts.tip_money, completionDate, Bills.createBillNoteFromCart(
        request.cart, res
    ), null, true
    ).setCart(request.cart)
  }

  /**
   * Keys are tender client ids, so if two complete tenders share a client id the later one
   * replaces the earlier one.
   */
  private fun requireCompleteTenders(): Map<String, CompleteTender> {
    val completeTenders = mutableMapOf<String, CompleteTender>()
    request.tenders.forEach { tender ->
      val clientId = tender.tender_id_pair.client_id
      completeTenders[clientId] = tender
    }
    return completeTenders
  }

  override fun getTime(): Long {
    return completionDate.time
  }

  /**
   * The date is parsed again on every access, and a malformed date_string becomes a
   * RuntimeException, so getTime and asBill throw rather than fall back to another time.
   */
  private val completionDate: Date
    get() {
      try {
        return Times.parseIso8601Date(
            request.dates.completed_at.date_string
        )
      } catch (e: ParseException) {
        throw RuntimeException(e)
      }

    }

  override fun getTicketId(): String {
    return captureTicketId
  }

  override fun getAuthorizationId(): String {
    return request.bill_id_pair.server_id
  }

  private fun clearDanglingAuthForThisBill() {
    val danglingAuthBillId = danglingAuth.getDanglingAuthBillId()
    // Only a dangling auth whose bill client id equals this request's bill client id is cleared,
    // and one for any other bill is left alone.
    if (danglingAuthBillId != null && request.bill_id_pair.client_id == danglingAuthBillId.client_id) {
      try {
        danglingAuth.clearLastAuth()
        // A warning is logged even after a successful clear, so that this case still shows up in
        // remote logs.
        RemoteLog.w(IllegalStateException("Found danglingAuth for a bill that is already enqueued"))
      } catch (ex: Exception) {
        RemoteLog.w(ex,
            "Found danglingAuth for a bill that is already enqueued, but couldn't clear it")
      }

    }
  }
}
