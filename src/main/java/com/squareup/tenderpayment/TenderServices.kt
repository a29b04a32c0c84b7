package com.squareup.tenderpayment

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowEvent.OnRecordPaymentEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowEvent.OnTenderReceivedEvent
import com.squareup.payment.SwedishRounding
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.payment.tender.TenderFactory
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.common.Money
import com.squareup.tenderpayment.TenderCompleter.CancelPaymentResult
import com.squareup.tenderpayment.TenderCompleter.CompleteTenderResult

import javax.inject.Inject

/**
 * Split Tender flow state service.
 */
open class TenderServices @Inject constructor(
  private val completer: TenderCompleter,
  private val tenderFactory: TenderFactory,
  private val tenderInEdit: TenderInEdit,
  private val transaction: Transaction
) {

  /**
   * Reset the tender state.
   */
  fun cancelPaymentFlow(): CancelPaymentResult {
    return completer.cancelPaymentFlow(
        CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED
    )
  }

  fun recordCardPayment(
    event: OnRecordPaymentEvent,
    tenderAmount: Money
  ) {
    // Only split-tender bills get an "other" tender built here; otherwise nothing changes.
    if (transaction.hasSplitTenderBillPayment()) {
      if (tenderInEdit.isSmartCardTender()) {
        // A card-issuer tender left in edit would clash with the "other" tender that replaces it.
        tenderInEdit.clearSmartCardTender()
      }
      val builder = tenderFactory.createOther(
          event.otherTenderType,
          null,
          tenderAmount
      )
      tenderInEdit.editTender(builder)
    }
  }

  fun chargeCardOnFile(
    chargeCardOnFileEvent: OnTenderReceivedEvent.OnChargeCardOnFileEvent,
    splitTenderAmount: Money?
  ): CompleteTenderResult {
    // Looked up before the branch because both the split path and the final charge use the same
    // instrument details.
    val instrumentDetails = transaction.getInstrumentDetails(chargeCardOnFileEvent.instrumentToken)

    // If we're in Split Tender, then the CoF tender will split the bill.
    val usesFullTender = !transaction.hasSplitTenderBillPayment()

    // Outside split tender no instrument tender is built, and the completer charges the instrument
    // for the full amount.
    if (!usesFullTender) {
      // This creates and assigns a new InstrumentTender to TenderInEdit
      createCardOnFileInstrumentTender(splitTenderAmount!!)

      // Attach instrument details to the TenderInEdit InstrumentTender.
      val instrument = tenderInEdit.requireInstrumentTender()
      instrument.setInstrument(instrumentDetails)
    }

    // complete the tender using the instrumentDetails from the event.
    return completer.chargeCardOnFile(instrumentDetails)
  }

  fun payQuickCashSplitTender(tenderedAmount: Money): CompleteTenderResult {
    // The amount due is read before the tender in edit is replaced, so the cash tender reflects
    // the bill, not the quick-cash amount.
    val tenderedAmountCanonicalDue = transaction.tenderAmountDue

    if (tenderInEdit.isSmartCardTender()) {
      // Since this is a cash tender, we should remove the card issuer data.
      tenderInEdit.clearSmartCardTender()
    }
    // Apply Swedish Rounding to the amount due.
    val rounded = SwedishRounding.apply(tenderedAmountCanonicalDue)
    // Update the TenderInEdit with a cash tender for the rounded amount due.
    val cashTender = tenderFactory.createCash(rounded, rounded)
    tenderInEdit.editTender(cashTender)
    return completer.payCashTender(tenderedAmount)
  }

  fun payCashTender(
    tenderedAmount: Money
  ): CompleteTenderResult {
    return completer.payCashTender(tenderedAmount)
  }

  fun createCardOnFileInstrumentTender(splitTenderAmount: Money) {
    // Clears any base tender first, so the new instrument tender replaces whatever was being
    // edited rather than sitting beside it.
    if (tenderInEdit.isEditingTender()) {
      tenderInEdit.clearBaseTender()
    }
    // We need to create the InstrumentTender and associate it to TenderInEdit.
    val splitTenderCardOnFile = tenderFactory.createInstrument().apply {
      amount = splitTenderAmount
    }
    tenderInEdit.editTender(splitTenderCardOnFile)

    // Attach the contact to the TenderInEdit InstrumentTender.
    if (transaction.hasCustomer()) {
      tenderInEdit.setContact(transaction.customerContact)
    }
  }
}
