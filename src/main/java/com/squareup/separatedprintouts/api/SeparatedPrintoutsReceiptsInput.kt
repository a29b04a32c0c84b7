/*
 * Holds the receipt-flow launch parameters, including whether the buyer asked for paper and which
 * receipt type.
 */
package com.squareup.separatedprintouts.api

data class SeparatedPrintoutsReceiptsInput(
  override val buyerRequestedPaperReceipt: Boolean,
  val transactionOrderName: String,
  override val transactionUniqueKey: String,
  val paperReceiptType: SeparatedPrintoutsInput.PaperReceiptType
) : SeparatedPrintoutsInput()
