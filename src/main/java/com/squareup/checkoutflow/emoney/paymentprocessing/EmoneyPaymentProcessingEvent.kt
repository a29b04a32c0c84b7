package com.squareup.checkoutflow.emoney.paymentprocessing

/**
 * All the events that move along the [EmoneyPaymentProcessingLayoutRunner] state machine.
 */
sealed class EmoneyPaymentProcessingEvent {

    /**
     * Fired when the emoney payment is cancelled.
     */
    object CancelEvent : EmoneyPaymentProcessingEvent()

    /**
     * Fired when the TMN SDK returned an error.
     */
    data class ErrorEvent(val errorTitle: String): EmoneyPaymentProcessingEvent()

    /**
     * Fired when the seller takes some action to begin the process of starting an emoney
     * payment, which switches the Reader GUI into a mode where it will wait and detect an
     * emoney card.
     */
    object ReaderReadyEvent: EmoneyPaymentProcessingEvent()

    /**
     * Fired when the Emoney Reader detects a card.
     */
    object CardTappedEvent: EmoneyPaymentProcessingEvent()

    /**
     * Terminal Event fired by the EmoneyReader on receipt of AuthData resulting in the
     * cancellation of the EmoneyPaymentProcessingScreen by the CheckoutWorkflow.
     */
    object TmnPaymentCompleteEvent: EmoneyPaymentProcessingEvent()

    /**
     * Fired by the [EmoneyPaymentProcessingLayoutRunner] when the exit function is called
     * to finalize and return the results of the Tender payment work.
     */
    object ScreenCompleteEvent: EmoneyPaymentProcessingEvent()
}
