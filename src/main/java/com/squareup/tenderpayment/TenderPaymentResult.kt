/*
 * Models the outcomes of a tender payment step as a closed set of results, some carrying a payload
 * such as an amount, reader info, swipe event or buyer. Singleton objects stand for outcomes with
 * no data, while data classes wrap the value the next step needs. The companion's
 * fromTenderPaymentOutput translates a TenderPaymentOutput into the matching result, so consumers
 * can branch on a single sealed type.
 */
package com.squareup.tenderpayment

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.checkoutflow.selecttender.tenderoption.ManualCardEntryScreenData
import com.squareup.externalpayments.paywithsquarecash.state.CashAppBuyer
import com.squareup.protos.client.bills.OtherTender
import com.squareup.protos.common.Money
import com.squareup.ui.main.SmartPaymentResult
import com.squareup.wavpool.swipe.SwipeEvents

/**
 * Because the class is sealed, every subtype is declared here, so a when over a
 * TenderPaymentResult with no else branch must cover each one.
 */
sealed class TenderPaymentResult {
  /**
   * None of the four Canceled variants is produced by fromTenderPaymentOutput.
   */
  object CanceledBillPayment : TenderPaymentResult()
  object CanceledApiPayment : TenderPaymentResult()
  object CanceledInvoicePayment : TenderPaymentResult()
  object CanceledAppointmentPayment : TenderPaymentResult()

  object Paid : TenderPaymentResult()
  object PaidNeedToAuthorize : TenderPaymentResult()

  object ShowSelectMethod : TenderPaymentResult()
  object ShowHomeApplet : TenderPaymentResult()
  object CreateInvoice : TenderPaymentResult()

  /**
   * Being a data class, two results holding equal amounts compare equal, whereas the object
   * variants are single shared instances.
   */
  data class PayCashTender(val amountTendered: Money) : TenderPaymentResult()
  object PayCashCustomAmount : TenderPaymentResult()

  object PayContactless : TenderPaymentResult()
  data class ProcessContactless(val result: SmartPaymentResult) : TenderPaymentResult()

  data class ProcessSingleTenderEmvDip(val cardReaderInfo: CardReaderInfo) : TenderPaymentResult()
  object ProcessSplitTenderEmvDip : TenderPaymentResult()
  /**
   * Unlike ProcessSplitTenderEmvDip, this split-tender variant carries the reader info.
   */
  data class ProcessSplitTenderEmvDipWithTipApplied(
    val cardReaderInfo: CardReaderInfo
  ) : TenderPaymentResult()

  data class PayCard(val screenData: ManualCardEntryScreenData) : TenderPaymentResult()
  object PayCardOnFileWithCurrentCustomer : TenderPaymentResult()
  object SelectCustomerAndPayCardOnFile : TenderPaymentResult()
  object RecordCardPayment : TenderPaymentResult()
  object RecordCardPaymentDebitCredit : TenderPaymentResult()
  object PayGiftCard : TenderPaymentResult()
  object PayGiftCardOnFileWithCurrentCustomer : TenderPaymentResult()

  object ShowBuyerPip : TenderPaymentResult()

  data class ExitWithReaderIssue(val request: ReaderIssueScreenRequest) : TenderPaymentResult()
  object ExitWithReaderNfcTimeout : TenderPaymentResult()

  data class SuccessfulSwipe(val swipe: SwipeEvents.SuccessfulSwipe) : TenderPaymentResult()

  /**
   * Both fields are copied unchanged from the PayOtherTender output, and note is non-null.
   */
  data class PayOtherTender(
    val type: OtherTender.OtherTenderType,
    val note: String
  ) : TenderPaymentResult()

  data class EmoneyBrandSelected(val brand: EmoneyBrand) : TenderPaymentResult()

  object ShowSeparateTenders : TenderPaymentResult()

  object UnsuccessfullyComplete : TenderPaymentResult()
  object SuccessfullyComplete : TenderPaymentResult()

  object SplitTenderAutoCaptureVoid : TenderPaymentResult()
  object SplitTenderRecordCardPayment : TenderPaymentResult()

  object DoNothing : TenderPaymentResult()

  data class PayWithCashApp(val cashAppBuyer: CashAppBuyer) : TenderPaymentResult()

  companion object {
    // Each listed output type maps to the result of the same name, and payload fields are passed
    // through as the same references. For example, a PayCashTender output holding an amount
    // becomes a PayCashTender result holding that same Money. Any output type not listed falls to
    // the else branch, where error() throws IllegalStateException with the output in its message.
    fun fromTenderPaymentOutput(tenderPaymentOutput: TenderPaymentOutput): TenderPaymentResult {
      // Declared without a value: every branch of the when below either assigns it exactly once or
      // throws, so the compiler accepts the read at the return.
      val out: TenderPaymentResult
      when (tenderPaymentOutput) {
        is TenderPaymentOutput.CreateInvoice -> out = TenderPaymentResult.CreateInvoice
        is TenderPaymentOutput.Paid -> out = TenderPaymentResult.Paid
        is TenderPaymentOutput.PaidNeedToAuthorize -> out = TenderPaymentResult.PaidNeedToAuthorize
        is TenderPaymentOutput.PayCashTender -> out = TenderPaymentResult.PayCashTender(
            tenderPaymentOutput.amountTendered
        )
        is TenderPaymentOutput.PayContactless -> out = TenderPaymentResult.PayContactless
        is TenderPaymentOutput.ShowBuyerPip -> out = TenderPaymentResult.ShowBuyerPip
        is TenderPaymentOutput.DoNothing -> out = TenderPaymentResult.DoNothing
        is TenderPaymentOutput.BuyerCheckoutCanceled -> {
          // This is the one mapping whose result name differs from the output's. A buyer checkout
          // cancel yields ShowSelectMethod rather than one of the Canceled variants.
          out = TenderPaymentResult.ShowSelectMethod
        }
        is TenderPaymentOutput.ProcessSingleTenderEmvDip -> out = TenderPaymentResult.ProcessSingleTenderEmvDip(
            tenderPaymentOutput.cardReaderInfo
        )
        is TenderPaymentOutput.ProcessSplitTenderEmvDip -> out = TenderPaymentResult.ProcessSplitTenderEmvDip
        is TenderPaymentOutput.ProcessSplitTenderEmvDipWithTipApplied -> out =
          TenderPaymentResult.ProcessSplitTenderEmvDipWithTipApplied(
              tenderPaymentOutput.cardReaderInfo
          )
        is TenderPaymentOutput.ProcessContactless -> out = TenderPaymentResult.ProcessContactless(
            tenderPaymentOutput.result
        )
        is TenderPaymentOutput.ExitWithReaderIssue -> out = TenderPaymentResult.ExitWithReaderIssue(
            tenderPaymentOutput.request
        )
        is TenderPaymentOutput.ExitWithReaderNfcTimeout -> out = TenderPaymentResult.ExitWithReaderNfcTimeout
        is TenderPaymentOutput.SuccessfulSwipe -> out = TenderPaymentResult.SuccessfulSwipe(tenderPaymentOutput.swipe)
        is TenderPaymentOutput.PayOtherTender -> out = TenderPaymentResult.PayOtherTender(
            tenderPaymentOutput.type,
            tenderPaymentOutput.note
        )
        is TenderPaymentOutput.ShowSeparateTenders -> out = TenderPaymentResult.ShowSeparateTenders
        is TenderPaymentOutput.UnsuccessfullyComplete -> out = TenderPaymentResult.UnsuccessfullyComplete
        is TenderPaymentOutput.SuccessfullyComplete -> out = TenderPaymentResult.SuccessfullyComplete
        else -> error("Cannot build TenderPaymentResult from $tenderPaymentOutput")
      }
      // Reached only after a branch has assigned out, since the else branch never returns.
      return out
    }
  }
}
