/*
 * Sends a completed payment to the server in up to two steps, adding its tenders to create a bill
 * and then capturing those tenders, all as one retryable queue task. The add step runs only when
 * no server bill id is cached for this bill, and the ids it returns are stored in a preference so
 * that a retry goes straight to capture. A successful capture deletes those stored ids. When the
 * task sits on both queues and the separate local payments queue feature is on, no request is sent
 * and a success response is made instead. The remaining members describe the payment to the queue
 * and build a BillHistory from the capture request.
 */
package com.squareup.queue.bills

import com.f2prateek.rx.preferences2.Preference
import com.squareup.billhistory.Bills
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.BillHistoryId
import com.squareup.billhistory.model.TenderHistory
import com.squareup.logging.RemoteLog
import com.squareup.payment.Order
import com.squareup.payment.OrderTaskHelper
import com.squareup.payment.ledger.TransactionLedgerManager
import com.squareup.print.LocalTenderCache
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.Status
import com.squareup.protos.client.bills.AddTendersRequest
import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.protos.client.bills.CaptureTendersRequest
import com.squareup.protos.client.bills.CaptureTendersResponse
import com.squareup.protos.client.bills.CompleteTender
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.queue.EnqueueableTask
import com.squareup.queue.LocalPaymentsQueueTask
import com.squareup.queue.PaymentTask
import com.squareup.queue.Retrofit2Task
import com.squareup.queue.TransactionTasksComponent
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.bills.ApiClientId
import com.squareup.server.bills.BillCreationService
import com.squareup.server.payment.AdjustmentMessage
import com.squareup.server.payment.ItemizationMessage
import com.squareup.server.tenders.CaptureTenderService
import com.squareup.settings.AddTendersRequestServerIds
import com.squareup.settings.LastLocalPaymentServerId
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.thread.Rpc
import com.squareup.tickets.Tickets
import com.squareup.util.Percentage
import com.squareup.util.Res
import com.squareup.util.Times

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function

import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.Callable

import javax.inject.Inject

import shadow.mortar.MortarScope

/**
 * Both requests are built on the client with client ids only; the server ids that come back from
 * the add step are placed into the capture request at run time.
 */
class AddAndCaptureTendersTask(
  val addTendersRequest: AddTendersRequest,
  val captureTenderRequest: CaptureTendersRequest,
  private val ticketId: String,
  private val currentClientId: String,
  /** The list of tenders captured by this payment.  */
  private val tenders: List<Tender>,
  private val captureAdjustments: List<AdjustmentMessage>,
  private val capturedItemizations: List<ItemizationMessage>
) : Retrofit2Task<SimpleResponse, TransactionTasksComponent>(), LocalPaymentsQueueTask,
    PaymentTask, EnqueueableTask {
  /**
   * The response that we got from add tenders.
   */
  @Transient lateinit var addTendersResponse: AddTendersResponse

  /**
   * All transient fields are set by injectTask, which must run before receivedResponse or any
   * lateinit read throws.
   */
  @Transient @Inject @Rpc lateinit var rpcScheduler: Scheduler

  /**
   * Used to capture the tenders.
   */
  @Transient @Inject lateinit var captureTenderService: CaptureTenderService

  @Transient @Inject lateinit var billCreationService: BillCreationService

  /**
   * Cleared before each add call and set to the first tender's server id once the add succeeds.
   */
  @Transient @Inject @LastLocalPaymentServerId lateinit var lastLocalPaymentServerId: Preference<String>

  @Transient @Inject lateinit var localTenderCache: LocalTenderCache
  @Transient @Inject lateinit var transactionLedgerManager: TransactionLedgerManager

  @Transient @Inject lateinit var tickets: Tickets
  @Transient @Inject lateinit var features: Features
  /**
   * Holds only one bill and tender id pair, because saveServerIds replaces the whole value.
   */
  @Transient @Inject lateinit var addTendersRequestServerIds: Preference<AddTendersRequestServerIds>

  /**
   * Both flags come only from the setters below, and both must be true for the orphan short-cut in
   * receivedResponse.
   */
  private var onTheTaskQueue = false
  private var addedToTheLocalPaymentsQueue = false
  public override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> {
    // Runs on the rpc scheduler because addTenders is called with blocking() inside this callable.
    val prepareRequest = Single.fromCallable(Callable<PrepareRequest> {
      var billServerId = getCachedBillServerId(clientId)
      // The tender id is the tenderClientId of the first add_tender message
      var tenderServerId: IdPair? =
        getCachedTenderServerId(tenderClientId)

      // Orphaned local payment bill.
      if (onTheTaskQueue && addedToTheLocalPaymentsQueue && features.isEnabled(
              Feature.USE_SEPARATE_QUEUE_FOR_LOCAL_PAYMENTS
          )
      ) {
        // Checked after the id lookups but before any network call, so an orphaned bill never
        // reaches addTenders or captureTenders.
        return@Callable PrepareRequest.RemoveFromQueue
      }

      // A cached bill id means an earlier run already added the tenders, so adding is skipped to
      // avoid creating the bill twice.
      if (billServerId == null) {
        // Make sure no stale id will be used
        lastLocalPaymentServerId.set("")

        val addTendersResponse = billCreationService.addTenders(
            addTendersRequest, ApiClientId.clientIdOrNull(
                currentClientId
            )
        )
            .blocking()

        // A non-Okay add response is thrown as an error, so the capture request below is never
        // built with null ids and the next run calls addTenders again.
        if (addTendersResponse is ReceivedResponse.Okay) {
          // The response field is set only on this path, so after a restart that finds cached ids
          // it stays uninitialised.
          this.addTendersResponse = addTendersResponse.response!!
          transactionLedgerManager.logAddTendersResponse(
              this.addTendersResponse
          )
          // The transport result can be Okay while the server status still reports failure, so
          // both are checked.
          if (!this.addTendersResponse.status.success!!) {
            val msg = this.addTendersResponse.status.localized_description
            val error: Throwable = RuntimeException(msg)
            RemoteLog.w(
                error,
                "AddTenders call failed for " + this
            )
            throw error
          }

          // Only the first tender's id pair is kept, and the capture loop below applies it to
          // every CompleteTender.
          billServerId = this.addTendersResponse.bill_id_pair
          tenderServerId = this.addTendersResponse.tender.get(0)
              .tender.tender_id_pair
          lastLocalPaymentServerId.set(tenderServerId.server_id)
          // Saved before capture, so if capture fails the next run finds these ids and goes
          // straight to capture.
          saveServerIds(billServerId, tenderServerId)

          localTenderCache.setLast(
              tenderServerId.client_id, this.addTendersResponse
              .tender.get(0)
              .tender.read_only_receipt_number, tenderServerId.server_id
          )
        } else {
          val error: Throwable = RuntimeException("AddTenders call did not complete")
          RemoteLog.w(
              error,
              "AddTenders call failed for " + this
          )
          throw error
        }
      }

      // Copies each CompleteTender from the enqueued request with its tender_id_pair replaced by
      // the server pair; the enqueued request itself is left unchanged.
      val completeTenders: MutableList<CompleteTender> =
        ArrayList(captureTenderRequest.tenders.size)
      for (completeTender in captureTenderRequest.tenders) {
        completeTenders.add(
            completeTender.newBuilder()
                .tender_id_pair(tenderServerId)
                .build()
        )
      }
      PrepareRequest.Request(
          captureTenderRequest.newBuilder()
              .bill_id_pair(billServerId)
              .tenders(completeTenders)
              .build()
      )
    })

    // Any exception from the callable, such as a failed add, reaches subscribers as an error of
    // this Single.
    return prepareRequest
        .subscribeOn(rpcScheduler)
        .flatMap(Function { prepareRequest: PrepareRequest ->
          when (prepareRequest) {
            is PrepareRequest.RemoveFromQueue -> {
              // This orphaned local payment bill does not go to the server; a success response
              // is created instead.
              Single.just<ReceivedResponse<CaptureTendersResponse>>(
                  ReceivedResponse.Okay.Accepted(CaptureTendersResponse(Status("Success", "Success", true, null, null)))
              )
                  .observeOn(mainScheduler)
            }
            is PrepareRequest.Request -> captureTenderService.captureTenders(
                prepareRequest.request
            )
                .receivedResponse()
          }
        })
        .doOnSuccess { receivedResponse: ReceivedResponse<CaptureTendersResponse> ->
          if (receivedResponse is ReceivedResponse.Okay) {
            // Non-Okay capture results skip this block, so the cached ids stay and the next run
            // retries capture with them.
            val completeTendersResponse = receivedResponse.response!!

            transactionLedgerManager.logCaptureTenderResponse(
                completeTendersResponse
            )
            // Throwing inside doOnSuccess turns a server-side capture failure into an error, and
            // the cached ids are not deleted.
            if (!completeTendersResponse.status.success) {
              val msg =
                completeTendersResponse.status.localized_description
              val error: Throwable = RuntimeException(msg)
              RemoteLog.w(
                  error,
                  "CompleteBill call failed for " + this@AddAndCaptureTendersTask
              )
              throw error
            }
            // Deleted only after a successful capture, which ends the reuse of ids between
            // retries.
            cleanBillAndTenderServerId()
          }
        }
        .map { responseHandler: ReceivedResponse<CaptureTendersResponse> ->
          responseHandler.map { SimpleResponse(status) }
        }
  }

  override fun getUuid(): String {
    // The bill client id does not change between retries, so it identifies the task on every run.
    return clientId
  }

  override fun logEnqueued(ledger: TransactionLedgerManager) {
    // Logs the requests as enqueued, before any server ids are filled in.
    ledger.logAddTendersRequest(addTendersRequest)
    ledger.logCaptureTenderRequest(captureTenderRequest)
  }

  private val clientId: String
    private get() {
      return captureTenderRequest.bill_id_pair.client_id
    }

  private val tenderClientId: String
    private get() {
      // Uses the first add_tender entry, so the add request must contain at least one tender.
      return addTendersRequest.add_tender.get(0).tender.tender_id_pair.client_id
    }

  override fun secureCopyWithoutPIIForLogs(): Any {
    return addTendersRequest.toString()
  }

  /**
   * Returns the cached server id of a bill, if one was stored.
   */
  private fun getCachedBillServerId(clientId: String): IdPair? {
    // Returns null when nothing was stored for this client id, and that null sends the run into
    // the add step.
    return addTendersRequestServerIds.get()
        .getBillServerId(clientId)
  }

  /**
   * Same as above but for tender ids
   */
  private fun getCachedTenderServerId(clientId: String): IdPair? {
    return addTendersRequestServerIds.get()
        .getTenderServerId(clientId)
  }

  private fun saveServerIds(
    billServerId: IdPair?,
    tenderServerId: IdPair?
  ) {
    val ids = AddTendersRequestServerIds(billServerId, tenderServerId)
    addTendersRequestServerIds.set(ids)
  }

  private fun cleanBillAndTenderServerId() {
    addTendersRequestServerIds.delete()
  }

  override fun injectTask(
    component: TransactionTasksComponent,
    scope: MortarScope
  ) {
    // Fills every @Inject field above.
    component.inject(this)
  }

  public override fun setOnTheTaskQueue(onTheTaskQueue: Boolean) {
    this.onTheTaskQueue = onTheTaskQueue
  }

  public override fun setAddedToTheLocalPaymentsQueue(addedToTheLocalPaymentsQueue: Boolean) {
    this.addedToTheLocalPaymentsQueue = addedToTheLocalPaymentsQueue
  }

  override fun getTotal(): Money {
    // Read from the cart of the enqueued capture request, not from any server response.
    return captureTenderRequest.cart.amounts.total_money
  }

  override fun getItemizations(): List<ItemizationMessage> {
    return capturedItemizations
  }

  override fun getAdjustments(): List<AdjustmentMessage> {
    return captureAdjustments
  }

  override fun getTime(): Long {
    // Throws a RuntimeException when completed_at is not valid ISO 8601, because the getter below
    // wraps ParseException.
    return completionDate.time
  }

  private val completionDate: Date
    private get() {
      try {
        return Times.parseIso8601Date(
            captureTenderRequest.dates.completed_at.date_string
        )
      } catch (e: ParseException) {
        throw RuntimeException(e)
      }
    }

  override fun getTicketId(): String {
    return ticketId
  }

  override fun asBill(res: Res): BillHistory {
    // Uses the enqueued capture request, so the BillHistory keeps client ids and not server ids.
    return asBillBuilder(res).build()
  }

  private fun asBillBuilder(res: Res): BillHistory.Builder {
    val billHistoryId: BillHistoryId =
      BillHistoryId.forBillIdPair(captureTenderRequest.bill_id_pair)
    return asBillBuilder(res, billHistoryId)
  }

  private fun asBillBuilder(
    res: Res,
    billHistoryId: BillHistoryId
  ): BillHistory.Builder {
    val tenderHistories: MutableList<TenderHistory> = ArrayList()

    // Keys are tender client ids from the enqueued capture request; for example, tenders with
    // client ids a and b need CompleteTenders with those same ids, or the !! below throws.
    val tenderLookup = requireCompleteTenders()
    for (tender: Tender in tenders) {
      val completeTender: CompleteTender =
        tenderLookup[tender.tender_id_pair.client_id]!!
      val amounts: CompleteTender.Amounts = completeTender.amounts
      var tipPercentage: Percentage? = null
      if (amounts.tip_percentage != null) {
        try {
          // A tip percentage that cannot be parsed is logged and left null, so the tender history
          // is still built without it.
          tipPercentage = Percentage.fromString(amounts.tip_percentage)
        } catch (e: NumberFormatException) {
          RemoteLog.w(
              e, "Unable to parse tip percentage " + amounts.tip_percentage
          )
        }
      }
      tenderHistories.add(
          TenderHistory.fromTender(
              tender,
              billHistoryId.id,
              amounts.tip_money,
              amounts.total_charged_money,
              tipPercentage
          )
      )
    }

    // The bill-level tip is taken from the cart amounts, apart from the per-tender tip_money used
    // above.
    val tip = captureTenderRequest.cart.amounts.tip_money
    val note =
      Bills.createBillNoteFromCart(captureTenderRequest.cart, res)
    // The order snapshot is taken from this task and cast to Order, and the cart is attached after
    // the builder is made.
    return BillHistory.Builder(
        billHistoryId,
        tenderHistories, OrderTaskHelper.orderSnapshotForTask(this) as Order,
        tip,
        completionDate,
        note,
        null,
        true
    )
        .setCart(captureTenderRequest.cart)
  }

  private fun requireCompleteTenders(): Map<String, CompleteTender> {
    // A LinkedHashMap keeps request order, and when two CompleteTenders share a client id the
    // later one overwrites the earlier.
    val tenderLookup: MutableMap<String, CompleteTender> = LinkedHashMap()
    for (completeTender: CompleteTender in captureTenderRequest.tenders) {
      val clientId: String = completeTender.tender_id_pair.client_id
      tenderLookup[clientId] = completeTender
    }
    return tenderLookup
  }
}
