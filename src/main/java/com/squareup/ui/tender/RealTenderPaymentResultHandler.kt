/*
 * Routes each tender payment result from checkout to the matching next step: a screen, a
 * buyer-flow start, a cancellation report or a completion step. It also turns cash and
 * other-tender payments into such results. handlePaymentResult is the dispatcher, and most
 * branches either set a screen on flow, hand off to a starter or handler, or report to
 * paymentProcessingEventSink and then reset or rewind posContainer history. handlePayCash and
 * handlePayOther first adjust the tender held by tenderInEdit when a split-tender bill is active.
 * They then let tenderCompleter record the tender and map its CompleteTenderResult through
 * tenderPaymentResult. Transaction and tenderInEdit are shared state read and changed across
 * branches, so the order of calls inside a branch matters.
 */
package com.squareup.ui.tender

import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest.ShowNfcWarningScreen
import com.squareup.checkoutflow.PaymentProcessingEventSink
import com.squareup.checkoutflow.manualcardentry.PayCreditCardScreen
import com.squareup.checkoutflow.manualcardentry.PayGiftCardScreen
import com.squareup.checkoutflow.selecttender.tenderoption.ManualCardEntryScreenData
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner
import com.squareup.externalpayments.paywithsquarecash.PayWithCashAppTenderHandler
import com.squareup.invoicesappletapi.EditInvoiceInTenderRunner
import com.squareup.invoicesappletapi.InvoicesAppletRunner
import com.squareup.payment.SwedishRounding
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.payment.tender.EmoneyTender
import com.squareup.payment.tender.TenderFactory
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_CLIENT_INITIATED_TIMEOUT
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED
import com.squareup.protos.client.bills.OtherTender
import com.squareup.protos.client.bills.OtherTender.OtherTenderType.DEBIT_OR_CREDIT
import com.squareup.protos.common.Money
import com.squareup.server.account.status.OtherTenderType
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.tenderpayment.CardSellerWorkflow
import com.squareup.tenderpayment.CardSellerWorkflow.Result.DivertedToOnboarding
import com.squareup.tenderpayment.CardSellerWorkflow.Result.PayCardCnpDisabled
import com.squareup.tenderpayment.CardSellerWorkflow.Result.PayCardSwipeOnly
import com.squareup.tenderpayment.CardSellerWorkflow.Result.PayCreditCard
import com.squareup.tenderpayment.CardSellerWorkflow.Result.PayGiftCard
import com.squareup.tenderpayment.TenderCompleter
import com.squareup.tenderpayment.TenderCompleter.CancelPaymentResult.ENDED_API_TRANSACTION
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.DO_NOTHING
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.SHOW_HOME_APPLET
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.SHOW_OFFLINE_MODE_TRANSACTION_LIMIT_REACHED_WARNING_DIALOG_SCREEN
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.START_BUYER_FLOW
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.START_BUYER_FLOW_AND_AUTHORIZE
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult.START_SPLIT_TENDER
import com.squareup.tenderpayment.TenderPaymentResult
import com.squareup.tenderpayment.TenderPaymentResult.DoNothing
import com.squareup.tenderpayment.TenderPaymentResult.Paid
import com.squareup.tenderpayment.TenderPaymentResult.PaidNeedToAuthorize
import com.squareup.tenderpayment.TenderPaymentResult.ShowHomeApplet
import com.squareup.tenderpayment.TenderPaymentResult.ShowSelectMethod
import com.squareup.tenderpayment.TenderPaymentResultHandler
import com.squareup.ui.buyer.BuyerFlowStarter
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.SmartPaymentFlowStarter
import com.squareup.ui.main.errors.ConcreteWarningScreens.PaymentTimedOut
import com.squareup.ui.main.errors.PaymentInputHandler
import com.squareup.ui.payment.SwipeHandler
import com.squareup.ui.tender.ChooseCardOnFileScreen.CardType
import javax.inject.Inject
import shadow.flow.Flow

/**
 * Holds only injected collaborators and no mutable state of its own, so every decision reads the
 * current state of transaction and tenderInEdit at call time.
 */
class RealTenderPaymentResultHandler @Inject constructor(
  private val transaction: Transaction,
  private val tenderStarter: TenderStarter,
  private val editInvoiceInTenderRunner: EditInvoiceInTenderRunner,
  private val flow: Flow,
  private val cardSellerWorkflow: CardSellerWorkflow,
  private val settings: AccountStatusSettings,
  private val buyerFlowStarter: BuyerFlowStarter,
  private val swipeHandler: SwipeHandler,
  private val smartPaymentFlowStarter: SmartPaymentFlowStarter,
  private val paymentInputHandler: PaymentInputHandler,
  private val invoicesAppletRunner: InvoicesAppletRunner,
  private val tenderCompleter: TenderCompleter,
  private val posContainer: PosContainer,
  private val paymentProcessingEventSink: PaymentProcessingEventSink,
  private val tenderInEdit: TenderInEdit,
  private val tenderFactory: TenderFactory,
  private val payWithCashAppTenderHandler: PayWithCashAppTenderHandler
) : TenderPaymentResultHandler {

  /**
   * Each branch matches a subtype of TenderPaymentResult. DoNothing is matched by equality, as a
   * singleton, and any subtype not listed reaches the else branch and throws
   * IllegalStateException.
   */
  override fun handlePaymentResult(
    result: TenderPaymentResult
  ) {
    when (result) {
      is TenderPaymentResult.CreateInvoice -> editInvoiceInTenderRunner.start()
      is TenderPaymentResult.PayCard -> startCardNotPresent(result.screenData)
      is TenderPaymentResult.PayCardOnFileWithCurrentCustomer -> flow.set(
          ChooseCardOnFileScreen.forCustomerInTransaction(CardType.ALL)
      )
      is TenderPaymentResult.SelectCustomerAndPayCardOnFile -> flow.set(
          ChooseCardOnFileCustomerScreenV2.create(CardType.ALL)
      )
      is TenderPaymentResult.PayGiftCard -> startGiftCard()
      is TenderPaymentResult.PayGiftCardOnFileWithCurrentCustomer -> flow.set(
          ChooseCardOnFileScreen.forCustomerInTransaction(CardType.GIFT_CARD)
      )
      is TenderPaymentResult.PayContactless -> {
        // With a split-tender bill already under way, the contactless tender is completed and the
        // flow advances, passing false, instead of starting a new single-tender flow.
        if (transaction.hasSplitTenderBillPayment()) {
          tenderStarter.completeTenderAndAdvance(false)
        } else {
          // This local result shadows the method parameter. It is the starter's own single-tender
          // contactless pre-auth result, which is then used to pick the next screen.
          val result = smartPaymentFlowStarter.preAuthContactlessSingleTenderInBuyerFlowResult
          smartPaymentFlowStarter.navigateForSmartPaymentResult(result)
        }
      }
      is TenderPaymentResult.RecordCardPayment -> flow.set(
          PayThirdPartyCardScreen(
              settings.paymentSettings.thirdPartyOtherTenderType, ""
          )
      )
      is TenderPaymentResult.RecordCardPaymentDebitCredit -> flow.set(
          PayThirdPartyCardScreen(
              OtherTenderType.Builder()
                  .tender_type(DEBIT_OR_CREDIT.value)
                  .accepts_tips(true)
                  .build(),
              ""
          )
      )
      is TenderPaymentResult.Paid -> buyerFlowStarter.startBuyerFlow()
      is TenderPaymentResult.PaidNeedToAuthorize ->
        buyerFlowStarter.startBuyerFlowRecreatingSellerFlow(true)
      is TenderPaymentResult.PayWithCashApp -> {
        payWithCashAppTenderHandler.handle(result.cashAppBuyer)
      }
      is TenderPaymentResult.CanceledApiPayment -> {
        // An API payment cancel is only reported; no history change happens here, unlike the bill,
        // appointment and invoice cancels below.
        paymentProcessingEventSink.paymentCanceled(CANCEL_BILL_HUMAN_INITIATED)
      }
      is TenderPaymentResult.CanceledBillPayment -> {
        paymentProcessingEventSink.paymentCanceled(CANCEL_BILL_HUMAN_INITIATED)
        // After reporting the cancel, the back stack is rewound past the checkout workflow instead
        // of being cleared.
        goBackPastPaymentWorkflow()
      }
      is TenderPaymentResult.CanceledAppointmentPayment -> {
        paymentProcessingEventSink.paymentCanceled(CANCEL_BILL_HUMAN_INITIATED)
        // An appointment cancel clears the whole history rather than stepping back past the
        // workflow.
        posContainer.resetHistory()
      }
      is TenderPaymentResult.CanceledInvoicePayment -> {
        paymentProcessingEventSink.paymentCanceled(CANCEL_BILL_HUMAN_INITIATED)
        // Reports the cancel first, then resets the transaction and hands the invoice id to the
        // invoices applet.
        resetTransactionAndGoToInvoiceDetail()
      }
      is TenderPaymentResult.SuccessfulSwipe -> swipeHandler.onSuccessfulSwipe(result.swipe)
      is TenderPaymentResult.ShowBuyerPip -> {
        // Any tender being edited has its base tender cleared before the PIP tender flow is shown.
        if (tenderInEdit.isEditingTender) {
          tenderInEdit.clearBaseTender()
        }
        tenderStarter.ensurePipTenderFlowIsShowing()
      }
      is TenderPaymentResult.SplitTenderAutoCaptureVoid -> {
        // The void is recorded as a client-initiated timeout, and history is reset unless that
        // cancel ended an API transaction.
        cancelPaymentAndExit(CANCEL_BILL_CLIENT_INITIATED_TIMEOUT)
      }
      is TenderPaymentResult.SplitTenderRecordCardPayment -> flow.set(ThirdPartyCardChargedScreen.INSTANCE)
      is TenderPaymentResult.ShowHomeApplet -> {
        // Reports completion and clears history, but leaves the transaction alone, unlike
        // SuccessfullyComplete.
        paymentProcessingEventSink.paymentCompleted()
        posContainer.resetHistory()
      }
      is TenderPaymentResult.ProcessSingleTenderEmvDip -> {
        paymentInputHandler.navigateForEmvPayment(result.cardReaderInfo)
      }
      is TenderPaymentResult.ProcessSplitTenderEmvDip -> {
        // The split-tender EMV path takes no reader info, while the tip-applied split case below
        // reuses the single-tender call with its reader info.
        paymentInputHandler.navigateForSplitTenderEmvPayment()
      }
      is TenderPaymentResult.ProcessSplitTenderEmvDipWithTipApplied -> {
        paymentInputHandler.navigateForEmvPayment(result.cardReaderInfo)
      }
      is TenderPaymentResult.ProcessContactless -> {
        smartPaymentFlowStarter.navigateForSmartPaymentResult(result.result)
      }
      is TenderPaymentResult.ExitWithReaderIssue -> {
        paymentInputHandler.navigateForReaderIssueScreen(result.request)
      }
      is TenderPaymentResult.EmoneyBrandSelected -> {
        // A single-tender bill is started only when no split-tender bill exists, so
        // requireBillPayment below has a bill to return.
        if (!transaction.hasSplitTenderBillPayment()) {
          transaction.startSingleTenderBillPayment()
        }
        // Read after the bill is started, and used both as the emoney tender amount and as the
        // buyer-flow amount so the two always match.
        val tenderAmountDue = transaction.tenderAmountDue
        // Clearing any base tender first lets the new emoney builder become the tender in edit.
        if (tenderInEdit.isEditingTender) {
          tenderInEdit.clearBaseTender()
        }
        // apply returns the builder itself, so the amount is set before the builder is handed to
        // tenderInEdit.
        val emoneyTender = tenderFactory.createEmoney()
            .apply { setAmount(tenderAmountDue) } as EmoneyTender.Builder
        tenderInEdit.editTender(emoneyTender)

        buyerFlowStarter.startEmoneyBuyerFlow(
            transaction.requireBillPayment(),
            tenderAmountDue,
            result.brand
        )
      }
      is TenderPaymentResult.UnsuccessfullyComplete -> {
        // A failed completion only clears history; no event is reported and the transaction is not
        // reset.
        posContainer.resetHistory()
      }
      is TenderPaymentResult.SuccessfullyComplete -> {
        paymentProcessingEventSink.paymentCompleted()
        // The transaction is reset after completion is reported and before history is cleared.
        transaction.reset()
        posContainer.resetHistory()
      }
      is TenderPaymentResult.ExitWithReaderNfcTimeout -> {
        // Cancels as reader-initiated and shows an NFC payment-timed-out warning.
        cancelPaymentAndShowTimeoutError()
      }
      TenderPaymentResult.DoNothing -> {
      }
      else -> {
        // Reached by any result subtype not handled above.
        throw IllegalStateException("Unexpected TenderPaymentResult: $result")
      }
    }
  }

  /**
   * Only in a split-tender bill does this build the cash tender itself. Otherwise tenderCompleter
   * alone handles the cash amount, and the returned result comes from mapping tenderCompleter's
   * answer.
   */
  override fun handlePayCash(amount: Money): TenderPaymentResult {
    if (transaction.hasSplitTenderBillPayment()) {
      // If a smart card tender is in progress, it is cleared and its amount is used, so the cash
      // covers what the card would have. Otherwise the transaction's remaining amount due is used.
      // Either way the value goes through SwedishRounding.
      val amountDue = if (tenderInEdit.isSmartCardTender) {
        val smartCardBuilder = tenderInEdit.clearSmartCardTender()
        SwedishRounding.apply(smartCardBuilder.amount)
      } else {
        SwedishRounding.apply(transaction.tenderAmountDue)
      }
      // The cash tender gets the rounded amount due and the amount handed over, which are passed
      // separately.
      tenderInEdit.editTender(tenderFactory.createCash(amountDue, amount))
    }

    return tenderPaymentResult(tenderCompleter.payCashTender(amount))
  }

  override fun handlePayOther(
    amount: Money,
    type: OtherTender.OtherTenderType,
    note: String?
  ): TenderPaymentResult {
    // If we're in a smart card split then clear the in-progress tender first.
    if (transaction.hasSplitTenderBillPayment() && tenderInEdit.isSmartCardTender) {
      tenderInEdit.clearSmartCardTender()
    }

    // The proto tender type is swapped for the matching configured option before recording;
    // getOtherTenderType throws if the account has none.
    val result = tenderCompleter.payOtherTender(
        note, getOtherTenderType(settings, type), amount
    )
    return tenderPaymentResult(result)
  }

  /**
   * Maps tenderCompleter's outcome to the next step. For example, START_SPLIT_TENDER becomes
   * ShowSelectMethod so another tender can be chosen. Null and any value not listed fall back to
   * Paid, and the offline-limit case throws because cash and other tenders are not authorized.
   */
  private fun tenderPaymentResult(completeTenderResult: CompleteTenderResult?): TenderPaymentResult {
    return when (completeTenderResult) {
      START_SPLIT_TENDER -> ShowSelectMethod
      START_BUYER_FLOW -> Paid
      START_BUYER_FLOW_AND_AUTHORIZE -> PaidNeedToAuthorize
      SHOW_OFFLINE_MODE_TRANSACTION_LIMIT_REACHED_WARNING_DIALOG_SCREEN ->
        throw IllegalStateException("Cash/Other tenders should not be authorized.")
      DO_NOTHING -> DoNothing
      SHOW_HOME_APPLET -> ShowHomeApplet
      else -> Paid
    }
  }

  private fun getOtherTenderType(
    settings: AccountStatusSettings,
    otherTender: OtherTender.OtherTenderType
  ): OtherTenderType {
    val value = otherTender.value
    // Matches on the numeric tender_type value, and the first configured option with that value
    // wins.
    return settings.paymentSettings.otherTenderOptions.firstOrNull {
      it.tender_type == value
    } ?: throw IllegalStateException("Cannot return OtherTenderType for $otherTender")
  }

  private fun goBackPastPaymentWorkflow() {
    // Pops history back past the screen registered under CheckoutWorkflowRunner.NAME.
    posContainer.goBackPastWorkflow(CheckoutWorkflowRunner.NAME)
  }

  private fun startCardNotPresent(manualCardEntryScreenData: ManualCardEntryScreenData) {
    // When diverted to onboarding, no navigation happens here. Each other expected result sets its
    // screen, and anything else throws.
    when (cardSellerWorkflow.startCardNotPresent()) {
      DivertedToOnboarding -> { /* No-op. */ }
      PayCardCnpDisabled -> flow.set(PayCardCnpDisabledScreen.INSTANCE)
      PayCardSwipeOnly -> flow.set(PayCardSwipeOnlyScreen.INSTANCE)
      PayCreditCard -> {
        flow.set(
            PayCreditCardScreen(TenderScope.INSTANCE, manualCardEntryScreenData)
        )
      }
      else -> throw IllegalStateException("Unexpected result from CardSellerWorkflow.")
    }
  }

  private fun startGiftCard() {
    // Same pattern as startCardNotPresent: onboarding is a no-op, only PayGiftCard opens a screen,
    // and other results throw.
    when (cardSellerWorkflow.startGiftCard()) {
      DivertedToOnboarding -> { /* No-op. */ }
      PayGiftCard -> flow.set(PayGiftCardScreen(TenderScope.INSTANCE))
      else -> throw IllegalStateException("Unexpected result from CardSellerWorkflow.")
    }
  }

  private fun resetTransactionAndGoToInvoiceDetail() {
    // The id is taken before transaction.reset(), so it comes from the payment being canceled.
    val canceledInvoiceId = transaction.requireInvoiceId()

    // Reset the current payment details.
    transaction.reset()

    // Then go to invoice detail.
    invoicesAppletRunner.invoicePaymentCanceled(canceledInvoiceId)
  }

  /**
   * The cancel result decides whether history is cleared.
   */
  private fun cancelPaymentAndExit(cancelBillType: CancelBillType) {
    val result = tenderCompleter.cancelPaymentFlow(cancelBillType)
    // Exit the workflow unless canceling ended an api transaction.
    if (result != ENDED_API_TRANSACTION) {
      posContainer.resetHistory()
    }
  }

  private fun cancelPaymentAndShowTimeoutError() {
    // Unlike cancelPaymentAndExit, the cancel result is ignored and history is not reset. Instead,
    // the reader-issue screen with the timeout warning is shown.
    tenderCompleter.cancelPaymentFlow(CANCEL_BILL_READER_INITIATED)
    paymentInputHandler.navigateForReaderIssueScreen(
        ShowNfcWarningScreen(PaymentTimedOut)
    )
  }
}
