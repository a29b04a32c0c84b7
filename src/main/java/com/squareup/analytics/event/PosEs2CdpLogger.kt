package com.squareup.analytics.event

/**
 * Analytics API for POS event logging
 */
interface PosEs2CdpLogger {
  /**
   * Accepts only the two event types the CDP pipeline is shown to handle: screen views and clicks.
   */
  fun logViewEvent(viewEvent: ViewEvent)
  fun logClickEvent(clickEvent: ClickEvent)
}
