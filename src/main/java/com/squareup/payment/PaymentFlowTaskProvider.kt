/*
 * Builds the queue tasks that finish a payment on a bill. Depending on callCompleteBill, it builds
 * either a complete-bill request or a capture-tenders request, optionally wrapped with an
 * add-tenders request; a separate method builds a cancel or remove task. Both request paths turn
 * each flushed tender into a CompleteTender plus a history Tender. They build a cart whose paid
 * total includes money already paid on the bill, then let the payment config's network request
 * modifier replace the cart's feature details. The last CompleteBill built is kept so
 * completeBill() can return it later.
 */
package com.squareup.payment

import com.squareup.account.ServerClock
import com.squareup.analytics.Analytics
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig
import com.squareup.log.CompleteBillSanityCheckFailedEvent
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.money.plus
import com.squareup.payment.tender.BaseTender
import com.squareup.payment.tender.isSwedishRoundable
import com.squareup.payment.tender.totalMoney
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.Merchant
import com.squareup.protos.client.bills.AddTendersRequest
import com.squareup.protos.client.bills.Bill
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.client.bills.CaptureTendersRequest
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.CompleteBillRequest
import com.squareup.protos.client.bills.CompleteTender
import com.squareup.protos.client.bills.RemoveTendersRequest
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.queue.CancelTask
import com.squareup.queue.CaptureTask
import com.squareup.queue.LocalPaymentsQueueTask
import com.squareup.queue.bills.AddAndCaptureTendersTask
import com.squareup.queue.bills.AddTendersAndCompleteBillTask
import com.squareup.queue.bills.CancelBill
import com.squareup.queue.bills.CaptureTendersTask
import com.squareup.queue.bills.CompleteBill
import com.squareup.queue.bills.RemoveTendersTask
import com.squareup.server.payment.AdjusterMessages
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.util.Times
import java.util.Date
import javax.inject.Inject

/**
 * One instance is made per payment through Factory.create, which pairs the given paymentConfig
 * with the injected dependencies.
 */
class PaymentFlowTaskProvider(
  private val paymentConfig: PaymentConfig,
  private val settings: AccountStatusSettings,
  private val serverClock: ServerClock,
  private val currencyCode: CurrencyCode,
  private val features: Features,
  private val analytics: Analytics
) {
  /**
   * The most recently created [CompleteBill] task, if any.
   */
  private var completeBill: CompleteBill? = null

  /**
   * Returns a task that adds the given tenders to the bill and then either completes
   * the bill or captures the flushed tenders.
   */
  fun getLocalQueueTask(
    addTendersRequest: AddTendersRequest,
    userInitiated: Boolean,
    flushedTenders: Set<BaseTender>,
    createdAt: Date,
    order: OrderSnapshot,
    billId: IdPair,
    apiClientId: String,
    capturedTenders: List<BaseTender>
  ): LocalPaymentsQueueTask {
    // Both branches first build the standalone task and then copy its request and messages into a
    // combined task, so one queue task carries the add-tenders request and the follow-up request
    // together.
    if (callCompleteBill(flushedTenders)) {
      // As a side effect this also overwrites the completeBill field, so completeBill() afterwards
      // returns this task.
      val bill = createCompleteBill(
          userInitiated, flushedTenders, createdAt, order, billId,
          apiClientId, capturedTenders
      )
      return AddTendersAndCompleteBillTask(
          addTendersRequest, bill.completeBillRequest, bill.itemizations, bill.adjustments, bill.tenders,
          bill.ticketId, bill.clientId, amountPaidBeforeThisPayment
      )
    } else {
      val task = createCaptureTendersTask(flushedTenders, createdAt, order, billId, apiClientId, capturedTenders)
      return AddAndCaptureTendersTask(
          addTendersRequest,
          task.request,
          task.captureTicketId,
          task.clientId,
          task.tenders,
          task.adjustments,
          task.itemizations
      )
    }
  }

  /**
   * It checks whether CompleteBillRequest needs to be created otherwise
   * it return corresponding [CaptureTendersTask].
   */
  fun createCaptureTask(
    userInitiated: Boolean,
    flushedTenders: Set<BaseTender>,
    createdAt: Date,
    order: OrderSnapshot,
    billId: IdPair,
    apiClientId: String,
    capturedTenders: List<BaseTender>
  ): CaptureTask {
    // Same decision as getLocalQueueTask, but without an add-tenders request attached.
    return if (callCompleteBill(flushedTenders))
      createCompleteBill(userInitiated, flushedTenders, createdAt, order, billId, apiClientId, capturedTenders)
    else
      createCaptureTendersTask(flushedTenders, createdAt, order, billId, apiClientId, capturedTenders)
  }

  fun createCompleteBill(
    userInitiated: Boolean,
    flushedTenders: Set<BaseTender>,
    createdAt: Date,
    order: OrderSnapshot,
    billId: IdPair,
    apiClientId: String,
    capturedTenders: List<BaseTender>
  ): CompleteBill {
    // Two parallel lists: tenders keeps the history form passed to the task, while completeTenders
    // holds the per-tender amounts sent in the request.
    val tenders = ArrayList<Tender>()
    val completeTenders = ArrayList<CompleteTender>()

    // Completing the bill, need to add all tenders to the request:
    for (tender in flushedTenders) {
      tenders.add(tender.requireTenderForHistory())

      // The safe call leaves tip_percentage null when the tender has no percentage.
      val completeTender = CompleteTender.Builder()
          .tender_id_pair(tender.requireTender().tender_id_pair)
          .amounts(
              CompleteTender.Amounts.Builder().tip_money(tender.tip)
                  .tip_percentage(tender.tipPercentage?.toString())
                  .total_charged_money(tender.total)
                  .build()
          )
          .complete_details(tender.completeDetails)
          .extra_tender_details(tender.completeTenderDetails)
          .build()
      completeTenders.add(completeTender)
    }
    // created_at comes from the caller, while completed_at is read from the server clock at the
    // moment the request is built.
    val dates = Bill.Dates.Builder()
        .created_at(createdAt.iso8601Date())
        .completed_at(serverClock.currentTime.iso8601Date())
        .build()
    val completeBillCart = getCompleteBillCart(flushedTenders, order, capturedTenders)
    // This is a var because the modifier block below may replace it; userInitiated true gives
    // COMPLETE_BILL_HUMAN_INITIATED and false gives COMPLETE_BILL_CLIENT_INITIATED_TIMEOUT.
    var completeBillRequest: CompleteBillRequest = CompleteBillRequest.Builder()
        .bill_id_pair(billId)
        .merchant(
            Merchant.Builder().merchant_token(settings.userSettings.token).build()
        )
        .tender(completeTenders)
        .cart(completeBillCart)
        .dates(dates)
        .is_amendable(settings.shouldUseBillAmendments())
        .complete_bill_type(
            if (userInitiated)
              CompleteBillRequest.CompleteBillType.COMPLETE_BILL_HUMAN_INITIATED
            else
              CompleteBillRequest.CompleteBillType.COMPLETE_BILL_CLIENT_INITIATED_TIMEOUT
        )
        .build()

    // The modifier sees the fully built request, but only its feature details are used, placed
    // onto a copy of the cart built above.
    paymentConfig.networkRequestModifier?.let { modifier ->
      val params = modifier.completeBillRequestParams(completeBillRequest)
      completeBillRequest =
        completeBillRequest.newBuilder().cart(
          completeBillCart.newBuilder().feature_details(params.featureDetails).build()
        ).build()
    }
    // If the CompleteBill constructor throws IllegalStateException, the cart, tenders and prior
    // paid amount are logged to analytics and the exception is rethrown. The completeBill field
    // then keeps its earlier value.
    try {
      completeBill = CompleteBill(
          completeBillRequest,
          AdjusterMessages.asItemizationMessages(order.itemizationsForRequest),
          AdjusterMessages.asAdjustmentMessages(order.adjustmentsForRequest),
          tenders,
          order.ticketId,
          apiClientId,
          amountPaidBeforeThisPayment
      )
      return completeBill!!
    } catch (e: IllegalStateException) {
      logCompleteBillSanityCheckFailure(
          completeBillRequest.cart,
          completeBillRequest.tender, amountPaidBeforeThisPayment
      )
      throw e
    }
  }

  /**
   * Mirrors createCompleteBill, but the request has no is_amendable or complete_bill_type. The
   * result is not stored in the completeBill field, and a missing ticket id becomes an empty
   * string.
   */
  private fun createCaptureTendersTask(
    flushedTenders: Set<BaseTender>,
    createdAt: Date,
    order: OrderSnapshot,
    billId: IdPair,
    apiClientId: String,
    capturedTenders: List<BaseTender>
  ): CaptureTendersTask {
    val tenders = ArrayList<Tender>()
    val completeTenders = ArrayList<CompleteTender>()

    for (tender in flushedTenders) {
      tenders.add(tender.requireTenderForHistory())

      val completeTender = CompleteTender.Builder()
          .tender_id_pair(tender.requireTender().tender_id_pair)
          .amounts(
              CompleteTender.Amounts.Builder().tip_money(tender.tip)
                  .tip_percentage(tender.tipPercentage?.toString())
                  .total_charged_money(tender.total)
                  .build()
          )
          .complete_details(tender.completeDetails)
          .extra_tender_details(tender.completeTenderDetails)
          .build()
      completeTenders.add(completeTender)
    }
    val completeBillCart = getCompleteBillCart(flushedTenders, order, capturedTenders)
    val dates = Bill.Dates.Builder()
        .created_at(createdAt.iso8601Date())
        .completed_at(serverClock.currentTime.iso8601Date())
        .build()
    val request =
      CaptureTendersRequest.Builder().bill_id_pair(billId).tenders(completeTenders).cart(completeBillCart)
          .dates(dates)
          .merchant(
              Merchant.Builder().merchant_token(settings.userSettings.token).build()
          )
          .build()
    var transformerRequest = request
    // The modifier receives the unmodified request, and its feature details replace the cart on
    // the copy that is returned.
    paymentConfig.networkRequestModifier?.let { modifier ->
      val params = modifier.captureTendersRequestParams(request)
      transformerRequest = transformerRequest.newBuilder().cart(
          completeBillCart.newBuilder().feature_details(params.featureDetails).build()
      ).build()
    }
    return CaptureTendersTask(
        transformerRequest, apiClientId,
        order.ticketId ?: "", tenders,
        AdjusterMessages.asAdjustmentMessages(order.adjustmentsForRequest),
        AdjusterMessages.asItemizationMessages(order.itemizationsForRequest)
    )
  }

  /**
   * Shared by both request builders. For example, flushed totals of 5.00 and 3.00 plus 2.00
   * already paid give a paid amount of 10.00. The Swedish rounding difference comes from the
   * remaining amount due after the captured tenders.
   */
  private fun getCompleteBillCart(
    flushedTenders: Set<BaseTender>,
    order: OrderSnapshot,
    capturedTenders: List<BaseTender>
  ): Cart {
    var totalTendersMoney = zeroMoney
    // If no tender supports paper signature and tip and there is no tip,
    // send a zero tip instead of null.
    var tipMoney: Money? = null
    for (flushedTender in flushedTenders) {
      totalTendersMoney = MoneyMath.sum(totalTendersMoney, flushedTender.total)
      tipMoney = MoneyMath.sumNullSafe(tipMoney, flushedTender.tip)
    }
    // With an empty tender set none() is true, so the total stays zero and the tip becomes zero
    // rather than null.
    if (flushedTenders.none(BaseTender::supportsPaperSigAndTip) && tipMoney == null) {
      tipMoney = zeroMoney
    }

    // amountPaidBeforeThisPayment is null when the payment-config feature is disabled, so the paid
    // amount is then just the flushed tenders' total.
    val paidMoney = amountPaidBeforeThisPayment?.let {
      totalTendersMoney + it
    } ?: totalTendersMoney

    return order.getCartProtoForBill(
        paidMoney,
        tipMoney,
        SwedishRounding.getDifference(getUnboundedRemainingAmountDue(order, capturedTenders))
    )
  }

  /**
   * Amount due minus the amounts of the captured tenders, used for the
   * Swedish rounding difference.
   */
  private fun getUnboundedRemainingAmountDue(
    order: OrderSnapshot,
    capturedTenders: List<BaseTender>
  ): Money {
    // The fold does not stop at zero: amount due 10.00 with captured tenders of 4.00 and 7.00
    // yields -1.00.
    return capturedTenders.fold(order.amountDue) { remainder, tender ->
      MoneyMath.subtract(remainder, tender.amount)
    }
  }

  /**
   * Null until a createCompleteBill call has succeeded on this instance.
   */
  fun completeBill(): CompleteBill? = completeBill

  fun cancelTenders(
    billId: IdPair,
    reason: CancelBillRequest.CancelBillType,
    merchantToken: String,
    stagedTenders: Collection<BaseTender>,
    capturedTenders: List<BaseTender>,
    canceledTenders: Set<BaseTender>,
    flushedTenders: Set<BaseTender>
  ): CancelTask {
    // The whole bill is cancelled when the feature is off or the config is collecting the bill's
    // total. Otherwise each tender from all four collections gets its own RemoveTender entry.
    return if (useDefaultTasks() || paymentConfig.collectingTotalAmountOfBill()) {
      CancelBill(billId, reason, merchantToken)
    } else {
      val tenders = ArrayList<RemoveTendersRequest.RemoveTender>()
      val tendersFlowatedToCancel = listOf(stagedTenders, capturedTenders, canceledTenders, flushedTenders)
          .flatten()
      for (tender in tendersFlowatedToCancel) {
        val removeTender = RemoveTendersRequest.RemoveTender.Builder()
            .tender_id_pair(tender.idPair)
            .tender_type(tender.tenderType)
            .build()
        tenders.add(removeTender)
      }
      // Only CancelBill uses the merchantToken argument; RemoveTendersTask takes the token from
      // the account settings instead.
      val merchant = Merchant.Builder()
          .merchant_token(settings.userSettings.token)
          .build()
      RemoveTendersTask(billId, merchant, tenders)
    }
  }

  /**
   * When the payment-config feature is off, the provider falls back to always completing the bill
   * and to cancelling whole bills.
   */
  private fun useDefaultTasks() = !features.isEnabled(Features.Feature.PAYMENT_FLOW_USE_PAYMENT_CONFIG)

  /** Null if [Features.Feature.PAYMENT_FLOW_USE_PAYMENT_CONFIG] is disabled.  */
  private val amountPaidBeforeThisPayment: Money?
    get() {
      return if (features.isEnabled(Features.Feature.PAYMENT_FLOW_USE_PAYMENT_CONFIG)) {
        paymentConfig.amountPaidOnBill
      } else {
        null
      }
    }

  /**
   * Builds a new zero amount in this provider's currency on every access.
   */
  private val zeroMoney: Money
    get() = MoneyBuilder.of(0L, currencyCode)

  /**
   * Converts the date with Times.asIso8601 and wraps the string in the proto date type.
   */
  private fun Date.iso8601Date(): ISO8601Date =
      ISO8601Date.Builder().date_string(Times.asIso8601(this)).build()

  /**
   * Factory for [PaymentFlowTaskProvider].
   */
  class Factory @Inject constructor(
    private val settings: AccountStatusSettings,
    private val serverClock: ServerClock,
    private val currencyCode: CurrencyCode,
    private val features: Features,
    private val analytics: Analytics
  ) {

    /**
     * Creates a [PaymentFlowTaskProvider] with [paymentConfig] for this payment.
     */
    fun create(paymentConfig: PaymentConfig): PaymentFlowTaskProvider {
      return PaymentFlowTaskProvider(
          paymentConfig, settings, serverClock, currencyCode, features, analytics
      )
    }
  }

  private fun logCompleteBillSanityCheckFailure(
    cart: Cart,
    completedTenders: List<CompleteTender>,
    amountPaid: Money?
  ) {
    // The protos are logged as their toString text, and a null paid amount stays null.
    analytics.logEvent(
        CompleteBillSanityCheckFailedEvent(
            cart.toString(), completedTenders.toString(), amountPaid?.toString()
        )
    )
  }

  private fun callCompleteBill(tenders: Collection<BaseTender>): Boolean {
    // With the feature off this is always true. Otherwise the config decides from these tenders'
    // total in this currency and whether they can be Swedish-rounded.
    return useDefaultTasks() ||
        paymentConfig.amountCollectedCompletesBill(tenders.totalMoney(currencyCode), tenders.isSwedishRoundable())
  }
}
