package com.squareup.checkoutflow

import com.squareup.protos.client.bills.OtherTender

/**
 * Events that can occur within Checkoutflow that should be logged or handled in some way by other
 * flows or screens
 */
sealed class CheckoutflowEvent {
  /**
   * Cash carries no detail, while other tenders carry their OtherTenderType.
   */
  sealed class PaymentProcessingType {
    object Cash : PaymentProcessingType()
    data class Other(val type: OtherTender.OtherTenderType) : PaymentProcessingType()
  }

  data class ProcessingTender(val paymentType: PaymentProcessingType) : CheckoutflowEvent()
}
