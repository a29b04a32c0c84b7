package com.squareup

import com.squareup.protos.client.invoice.InvoiceTimeline

/**
 * Tells whether a given [InvoiceTimeline.CallToAction] is enabled.
 */
interface TimelineCtaEnabled {
  /**
   * Answers whether the given call to action is enabled.
   */
  fun isEnabled(callToAction: InvoiceTimeline.CallToAction): Boolean
}
