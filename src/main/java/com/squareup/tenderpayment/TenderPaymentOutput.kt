/*
 * Defines the closed set of outcomes that a tender payment step reports to its caller: singletons
 * for outcomes with no data, and data classes for those that carry a payload such as money, a
 * card, reader info, a swipe or a tender type. The companion function converts a
 * SelectPaymentMethodOutput into the matching outcome and copies any carried value across
 * unchanged. Only twelve select-payment cases are mapped, and any other input throws.
 */
package com.squareup.tenderpayment

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput
import com.squareup.protos.client.bills.OtherTender
import com.squareup.protos.common.Money
import com.squareup.server.account.status.OtherTenderType
import com.squareup.ui.main.SmartPaymentResult
import com.squareup.wavpool.swipe.SwipeEvents
import shadow.com.squareup.Card

/**
 * Because the class is sealed, a `when` expression over it must be exhaustive, so each new subtype
 * has to be handled wherever such a `when` exists.
 */
sealed class TenderPaymentOutput {
    object CanceledPayment : TenderPaymentOutput()
    object CreateInvoice : TenderPaymentOutput()
    object Paid : TenderPaymentOutput()
    object PaidNeedToAuthorize : TenderPaymentOutput()
    data class PayCashTender(val amountTendered: Money) : TenderPaymentOutput()
    /**
     * This is the cash outcome that fromSelectPaymentMethodOutput builds; PayCashTender is never
     * produced by that function.
     */
    data class QuickCash(val cashReceived: Money) : TenderPaymentOutput()
    object FullyCompedPayment : TenderPaymentOutput()
    object ManualCardEntry : TenderPaymentOutput()
    data class OrdersPayCard(val card: Card) : TenderPaymentOutput()
    object PayContactless : TenderPaymentOutput()
    data class SpecificCardOnFile(val instrumentToken: String) : TenderPaymentOutput()
    object CardOnFile : TenderPaymentOutput()
    object ManualGiftCardEntry : TenderPaymentOutput()
    object NewGiftCardEntry : TenderPaymentOutput()
    /**
     * Its type comes from the account-status model, while PayOtherTender below uses the bills
     * proto's OtherTender.OtherTenderType, so the two cannot be swapped.
     */
    data class RecordThirdPartyCardPayment(val otherTenderType: OtherTenderType) : TenderPaymentOutput()
    object ShowBuyerPip : TenderPaymentOutput()
    object DoNothing : TenderPaymentOutput()
    object BuyerCheckoutCanceled : TenderPaymentOutput()
    data class ProcessSingleTenderEmvDip(val cardReaderInfo: CardReaderInfo) : TenderPaymentOutput()
    /**
     * The split-tender dip carries no reader info, unlike the single-tender dip and the
     * tip-applied split variant.
     */
    object ProcessSplitTenderEmvDip : TenderPaymentOutput()
    data class ProcessSplitTenderEmvDipWithTipApplied(val cardReaderInfo: CardReaderInfo) : TenderPaymentOutput()
    data class ProcessContactless(val result: SmartPaymentResult) : TenderPaymentOutput()
    data class ExitWithReaderIssue(val request: ReaderIssueScreenRequest) : TenderPaymentOutput()
    object ExitWithReaderNfcTimeout : TenderPaymentOutput()
    data class SuccessfulSwipe(val swipe: SwipeEvents.SuccessfulSwipe) : TenderPaymentOutput()
    data class PayOtherTender(
        val type: OtherTender.OtherTenderType,
        val note: String
    ) : TenderPaymentOutput()
    object ShowSeparateTenders : TenderPaymentOutput()
    object UnsuccessfullyComplete : TenderPaymentOutput()
    object SuccessfullyComplete : TenderPaymentOutput()

    companion object {
        // Uses a type check for each case, so every data-carrying case keeps its payload. For
        // example, QuickCash(cashReceived) becomes QuickCash with the same Money. Outcomes such as
        // Paid or DoNothing never come from here. Any unlisted select output hits the else branch
        // and throws IllegalStateException, and the message includes that output's string form.
        fun fromSelectPaymentMethodOutput(selectPaymentMethodOutput: SelectPaymentMethodOutput): TenderPaymentOutput =
                when (selectPaymentMethodOutput) {
                    is SelectPaymentMethodOutput.CanceledPayment -> TenderPaymentOutput.CanceledPayment
                    is SelectPaymentMethodOutput.CreateInvoice -> TenderPaymentOutput.CreateInvoice
                    is SelectPaymentMethodOutput.QuickCash -> TenderPaymentOutput.QuickCash(selectPaymentMethodOutput.cashReceived)
                    is SelectPaymentMethodOutput.FullyCompedPayment -> TenderPaymentOutput.FullyCompedPayment
                    is SelectPaymentMethodOutput.ManualCardEntry -> TenderPaymentOutput.ManualCardEntry
                    is SelectPaymentMethodOutput.PayContactless -> TenderPaymentOutput.PayContactless
                    is SelectPaymentMethodOutput.SpecificCardOnFile -> TenderPaymentOutput.SpecificCardOnFile(selectPaymentMethodOutput.instrumentToken)
                    is SelectPaymentMethodOutput.CardOnFile -> TenderPaymentOutput.CardOnFile
                    is SelectPaymentMethodOutput.ManualGiftCardEntry -> TenderPaymentOutput.ManualGiftCardEntry
                    is SelectPaymentMethodOutput.NewGiftCardEntry -> TenderPaymentOutput.NewGiftCardEntry
                    is SelectPaymentMethodOutput.RecordThirdPartyCardPayment -> TenderPaymentOutput.RecordThirdPartyCardPayment(selectPaymentMethodOutput.otherTenderType)
                    is SelectPaymentMethodOutput.ShowSeparateTenders -> TenderPaymentOutput.ShowSeparateTenders
                    else -> throw IllegalStateException("Cannot build TenderPaymentOutput from $selectPaymentMethodOutput")
                }
    }
}
