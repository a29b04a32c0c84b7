/*
 * Lists the two outcomes the buyer terminal checkout workflow reports, completed or canceled, as
 * payload-free singletons.
 */
package com.squareup.buyerterminalcheckout

sealed class BuyerTerminalCheckoutOutput {
  object BuyerTerminalCheckoutCompleted : BuyerTerminalCheckoutOutput()

  object BuyerTerminalCheckoutCanceled : BuyerTerminalCheckoutOutput()
}
