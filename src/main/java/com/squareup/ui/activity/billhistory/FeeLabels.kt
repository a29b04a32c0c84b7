/*
 * Chooses the title and message string resources for the fee dialog from the card entry methods
 * recorded in a bill's fee processing info. A single shared entry method gets labels for card
 * present or card not present. Mixed methods get the generic labels. A bill with no entry methods
 * is an error.
 */
package com.squareup.ui.activity.billhistory

import com.squareup.billhistory.model.BillHistory
import com.squareup.protos.client.bills.CardTender.Card.EntryMethod
import com.squareup.sdk.reader.api.R

sealed class FeeLabels private constructor(
  val titleId: Int,
  val messageId: Int
) {

  internal object CardPresentFeeLabels : FeeLabels(
      R.string.fee_dialog_title_cp,
      R.string.fee_dialog_message_cp
  )

  internal object CardNotPresentFeeLabels : FeeLabels(
      R.string.fee_dialog_title_cnp,
      R.string.fee_dialog_message_cnp
  )

  internal object DefaultFeeLabels : FeeLabels(
      R.string.fee_dialog_title_generic,
      R.string.fee_dialog_message_generic
  )

  companion object {
    @JvmStatic
    fun labelsForBillHistory(billHistory: BillHistory): FeeLabels {
      // Null entries come from tenders without fee amounts and are dropped after distinct. For
      // example, two EMV tenders plus one tender without fee info gives [EMV].
      val entryMethods = billHistory.tenders
          .map { tender -> tender.processingFeeInfo?.maybeFeeProcessingAmounts()?.valueOrNull?.entryMethod }
          .distinct()
          .filterNotNull()

      // For example, [KEYED] gives card-not-present labels and [KEYED, EMV] gives the generic
      // labels. An empty list throws IllegalStateException, so callers must pass bills that have
      // fee info.
      return if (entryMethods.size == 1) {
        labelsForEntryMethod(entryMethods.first())
      } else if (entryMethods.size > 1) {
        DefaultFeeLabels
      } else {
        error("There are no card entry methods.")
      }
    }

    /**
     * This when is an expression, so it has to cover every EntryMethod value, and any new value
     * must be mapped here.
     */
    private fun labelsForEntryMethod(cardEntryMethod: EntryMethod): FeeLabels =
        when (cardEntryMethod) {
          EntryMethod.ON_FILE, EntryMethod.KEYED -> CardNotPresentFeeLabels
          EntryMethod.SWIPED, EntryMethod.EMV, EntryMethod.CONTACTLESS -> CardPresentFeeLabels
          EntryMethod.UNKNOWN_ENTRY_METHOD -> DefaultFeeLabels
        }
  }
}
