package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

/**
 * Each event drives one step of the e-money payment processing flow. Because the class is sealed,
 * a `when` over these events must cover every subtype, so adding one forces every handler to be
 * updated.
 */
internal sealed class EmoneyPaymentProcessingEvent {
  /** Reader is connected and ready to process Contactless Tap payment */
  data object ReaderReadyEvent : EmoneyPaymentProcessingEvent()

  /** User taps the Contactless Tap card on the reader */
  data object CardTappedEvent : EmoneyPaymentProcessingEvent()

  /** Server has registered the transaction as a TMN payment */
  data object TmnPaymentCompleteEvent : EmoneyPaymentProcessingEvent()

  /** User has completed a screen */
  data object ScreenCompleteEvent : EmoneyPaymentProcessingEvent()

  /** User has canceled the payment flow */
  data object CancelEvent : EmoneyPaymentProcessingEvent()

  /** User has hit an error and has chosen to retry the payment. */
  data class ErrorEvent(val errorTitle: String) : EmoneyPaymentProcessingEvent()
}
