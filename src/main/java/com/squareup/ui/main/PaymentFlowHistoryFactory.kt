/*
 * Declares a mapping from one flow History to the payment-flow background history.
 */
package com.squareup.ui.main

import shadow.flow.History

interface PaymentFlowHistoryFactory {
  fun historyToPaymentFlowBackground(history: History): History
}
