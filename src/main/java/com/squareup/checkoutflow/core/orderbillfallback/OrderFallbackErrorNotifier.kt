package com.squareup.checkoutflow.core.orderbillfallback

/**
 *  Fired by the flow when an error occurs during order creation.
 *
 *  Notifies the fallback orders controller that there has been an error that should result in a
 *  fallback to the bill experience on the next payment attempt.
 *
 *  Also notifies the controller when orders is started or completed so we can accurately determine
 *  app crashes with order creation
 *
 */
interface OrderFallbackErrorNotifier {
  /**
   * Records an error time that keeps orders in fallback for the following day.
   */
  fun notifyOrderFallbackError()

  /**
   * Paired with notifyOrdersCompleted; a start with no completion counts as a crash.
   */
  fun notifyOrdersStarted()

  fun notifyOrdersCompleted()
}
