package com.squareup.checkoutflow.core.orderbillfallback

import com.squareup.checkoutflow.core.orderbillfallback.OrdersFallbackState.InOrdersFallbackTimeout

/**
 *  Interface to provide a decision of whether we should fall back to bill mode or continue with
 *  orders mode
 */
interface OrderOrBillFallbackDecider {
  /**
   * Returns true if we are currently within a fallback timeout
   *  otherwise returns false
   */
  fun isOrdersInTimeout(): Boolean = ordersFallbackState() is InOrdersFallbackTimeout

  /**
   * Callers that need the reasons, not just a yes or no, read this state directly.
   */
  fun ordersFallbackState(): OrdersFallbackState
}
