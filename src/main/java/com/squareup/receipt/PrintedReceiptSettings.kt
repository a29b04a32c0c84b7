package com.squareup.receipt

import com.squareup.payment.AcceptsSignature
import com.squareup.payment.AcceptsTips
import com.squareup.payment.tender.BaseTender

object PrintedReceiptSettings {

  /**
   * Returns true if [tender] requires we print a receipt, so we can
   * have the customer sign or add a tip.
   */
  fun tenderRequiresPrintedReceipt(tender: BaseTender): Boolean {
    // Tenders that do not implement AcceptsTips count as not tipping on the printed receipt.
    val tipOnPrintedReceipt = (tender as? AcceptsTips)?.tipOnPrintedReceipt() ?: false
    val signOnPrintedReceipt = (tender as? AcceptsSignature)?.signOnPrintedReceipt() ?: false

    // Either a tip or a signature on paper is enough to require printing.
    return tipOnPrintedReceipt || signOnPrintedReceipt
  }
}
