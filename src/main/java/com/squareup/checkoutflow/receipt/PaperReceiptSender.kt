/*
 * Checks support for paper and formal paper receipts and requests printing of each.
 */
package com.squareup.checkoutflow.receipt

interface PaperReceiptSender {
  fun supportsPaper(): Boolean
  fun maybePrintReceipt()
  fun supportsFormalPaper(): Boolean
  fun maybePrintFormalReceipt()
}
