/*
 * Declares a single no-argument callback, onShowingThanks, with no result.
 */
package com.squareup.checkoutflow.receipttutorial

interface ReceiptTutorial {
  fun onShowingThanks()
}
