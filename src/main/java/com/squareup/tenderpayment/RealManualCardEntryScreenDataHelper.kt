/*
 * Builds the manual card entry screen's data: a title carrying the formatted amount to charge, the
 * card-not-present fees message from CnpFeesMessageHelper, and a flag that keeps transaction
 * limits enforced.
 */
package com.squareup.tenderpayment

import com.squareup.checkoutflow.selecttender.tenderoption.ManualCardEntryScreenData
import com.squareup.cnp.CnpFeesMessageHelper
import com.squareup.payment.Transaction
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res

import javax.inject.Inject

class RealManualCardEntryScreenDataHelper @Inject constructor(
  private val cnpFeesMessageHelper: CnpFeesMessageHelper,
  private val res: Res,
  private val formatter: Formatter<Money>,
  private val transaction: Transaction
) : ManualCardEntryScreenDataHelper {

  /**
   * The "amount" placeholder in the pay_card_title phrase is filled from getFormattedTotal, and
   * the formatted phrase is flattened to a String.
   */
  override fun getScreenData(): ManualCardEntryScreenData = ManualCardEntryScreenData(
      title = res.phrase(R.string.pay_card_title)
          .put("amount", getFormattedTotal())
          .format()
          .toString(),
      linkSpanData = cnpFeesMessageHelper.manuallyEnteredCreditCardMessageData(),
      ignoreTransactionLimits = false
  )

  /**
   * Once a split-tender bill has at least one tender, the title shows the transaction's amount due
   * instead of the bill's whole grand total.
   */
  private fun getFormattedTotal(): CharSequence =
    if (transaction.hasSplitTenderBillPaymentWithAtLeastOneTender()) {
      formatter.format(transaction.tenderAmountDue)
    } else {
      formatter.format(transaction.grandTotal)
    }
}
