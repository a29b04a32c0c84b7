/*
 * One-method contract for completing a buyer terminal payment, taking no arguments and returning
 * nothing.
 */
package com.squareup.buyerterminalcheckout

interface BuyerTerminalPaymentCompleter {
  fun completePayment()
}
