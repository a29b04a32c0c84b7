package com.squareup.checkoutflow.emoney.paymentprocessing

/**
 * The result of running an [EmoneyPaymentProcessingWorkflow].
 */
sealed class EmoneyPaymentProcessingResult {

    /*
     * When an Emoney Payment is completed successfully, this result is generated
     * and we should move back to the CheckoutWorkflow for it to do it's thing with the result.
     */
    object EmoneySuccess : EmoneyPaymentProcessingResult()

    /*
     * When a user decides to cancel their shopping experience, indicate that we should
     * abort.
     */
    object EmoneyAbort : EmoneyPaymentProcessingResult()
}
