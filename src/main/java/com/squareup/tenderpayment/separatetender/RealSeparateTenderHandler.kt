/*
 * Applies a separate-tender (split payment) result to the current Transaction. pushToTransaction
 * first drops any cancelled tenders from the bill payment by client id. It then puts a smart card
 * tender in edit holding either the custom amount or an even share of what is due, and records the
 * expected total number of splits.
 */
package com.squareup.tenderpayment.separatetender

import com.squareup.checkoutflow.separatetender.SeparateTenderCompletedTenderData
import com.squareup.checkoutflow.separatetender.SeparateTenderResult
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.CancelSplitTender
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.ConfirmCanceledSingleSplitTender
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.CustomSplitEntered
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.EvenSplitSelected
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.payment.tender.BaseTender
import com.squareup.payment.tender.TenderFactory
import com.squareup.protos.common.Money
import com.squareup.util.exhaustive
import com.squareup.x2.MaybeX2SellerScreenRunner

import javax.inject.Inject

class RealSeparateTenderHandler @Inject constructor(
  private val transaction: Transaction,
  private val tenderFactory: TenderFactory,
  private val tenderInEdit: TenderInEdit,
  private val x2SellerScreenRunner: MaybeX2SellerScreenRunner
) : SeparateTenderHandler {

  override fun pushToTransaction(result: SeparateTenderResult) {
    // The trailing exhaustive turns this when into an expression, so every SeparateTenderResult
    // subtype needs a branch.
    when (result) {
      is CancelSplitTender -> removeTenders(result.cancelledTenders)
      is ConfirmCanceledSingleSplitTender -> {
        // Only passes the cancelled amount to the seller screen runner; the transaction's tenders
        // are not changed here.
        x2SellerScreenRunner.removeCompletedTender(result.cancelledTender.amount)
      }
      is CustomSplitEntered -> {
        removeTenders(result.cancelledTenders)
        createSplitTender(result.amount)
        // Read after removal and tender creation, so only tenders still captured are counted.
        val tenders = if (transaction.hasBillPayment()) transaction.requireBillPayment()
            .capturedTenders else emptyList()
        val billTotal =
            if (transaction.hasSplitTenderBillPayment()) transaction.requireBillPayment()
                .remainingAmountDue else billAmount
        // Example: two captured tenders, 10.00 remaining and a custom 4.00 split give 2 + 2 = 4
        // splits (this one plus more); a 10.00 split covers the rest and gives 3.
        val splits =
          if (MoneyMath.isZero(MoneyMath.subtract(billTotal, result.amount))) tenders.size + 1 else
            tenders.size + 2
        transaction.setNumSplitsTotal(splits.toLong())
      }
      is EvenSplitSelected -> {
        removeTenders(result.cancelledTenders)
        splitEven(result.numberOfSplits)
      }
    }.exhaustive
  }

  override fun createSplitTender(splitTenderAmount: Money) {
    // A split-tender bill payment is started only when none exists, so repeated calls reuse it.
    if (!transaction.hasSplitTenderBillPayment()) {
      transaction.startSplitTenderBillPayment()
    }

    // A non-smart-card tender in edit is discarded so the next check replaces it with a smart card
    // tender.
    if (tenderInEdit.isEditingTender && !tenderInEdit.isSmartCardTender) {
      tenderInEdit.clearBaseTender()
    }

    if (!tenderInEdit.isEditingTender) {
      tenderInEdit.editTender(tenderFactory.createSmartCard())
    }

    tenderInEdit.requireSmartCardTender()
        .setAmount(splitTenderAmount)
  }

  private fun splitEven(numSplits: Long) {
    val remainingAmountDue =
      if (transaction.hasSplitTenderBillPayment()) transaction.requireBillPayment()
          .remainingAmountDue else transaction.getAmountDue()
    val remainingAmountDuePerSplit =
      MoneyBuilder.of(remainingAmountDue.amount / numSplits, remainingAmountDue.currency_code)
    createSplitTender(remainingAmountDuePerSplit)
    val totalNumberOfSplits = completedTenders.size + numSplits
    transaction.setNumSplitsTotal(totalNumberOfSplits)
  }

  private fun removeTenders(canceledTenders: List<SeparateTenderCompletedTenderData>) {
    canceledTenders.forEach { tenderData ->
      val billPayment = transaction.requireBillPayment()
      // single throws unless exactly one captured tender matches the client id.
      val tender = billPayment.capturedTenders.single { tenderData.clientId == it.clientId }
      billPayment.dropCapturedTender(tender)
    }
  }

  private val completedTenders: List<BaseTender>
    get() = if (transaction.hasBillPayment()) transaction.requireBillPayment().capturedTenders else
      emptyList()

  private val billAmount: Money
    get() = transaction.getAmountDue()
}
