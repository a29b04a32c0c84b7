package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.payment.Payment

/**
 * Output of a payment engine.
 *
 * APIs like checkout, capture, refund etc should map this to the public success/failure types and
 * close the payment activity.
 */
internal sealed class PaymentEngineOutput {
  /** Events to be sent via Payment callback. */
  sealed class Event : PaymentEngineOutput() {
    /** Fatal error has occurred. Payment engine ends, leaving reader in fatal error state. */
    object FatalError : Event()
    /**
     * Recoverable error has occurred. Payment engine waits for reader to return previous state.
     * If status returns, payment engine continues, otherwise will stay in this state until
     * cancel transition arrives.
     */
    object RetryableError : Event()
  }

  /**
   * Outputs that end the payment, as opposed to the ongoing Event outputs above.
   */
  sealed class Result : PaymentEngineOutput() {
    /** Payment canceled */
    data class Canceled(val reason: CanceledReason) : Result() {
      /**
       * Every reason must also be mapped in PaymentStatus.asPaymentStatus. That `when` is
       * exhaustive, so a new reason fails to compile until it is mapped there.
       * UserCanceledAfterInvalidParamsError is a class carrying a message, so it is matched with
       * `is` rather than by identity.
       */
      sealed class CanceledReason {
        /** Request is canceled because another command has been issued */
        object DeveloperCanceled : CanceledReason()
        /** Customer canceled the request using cancel button. */
        object UserCanceled : CanceledReason()
        /** Reader never interacted, nfc timeout e.g. */
        object NfcTimeout : CanceledReason()
        /**
         * Canceled because the application went to background. Your app may have
         * navigated away to another app, or the device may have gone to sleep.
         */
        object ApplicationBackgrounded : CanceledReason()
        /**
         * User canceled after error has been shown.
         */
        object UserCanceledAfterFatalError : CanceledReason()
        /** Payment was canceled with error for invalid parameter. */
        class UserCanceledAfterInvalidParamsError(val additionalDebugMessage: String) :
          CanceledReason()
        /**
         * Canceled because the reader did not start interacting with the payment request within
         * the time limit.
         */
        object NoReaderInteractionTimeout : CanceledReason()
        /**
         * Canceled because the card and reader did not start interacting with the payment request
         * after a fatal error within the time limit.
         */
        object FatalErrorNoInteractionTimeout : CanceledReason()
      }
    }

    /** Payment finished and a [com.squareup.sdk.reader2.payment.Payment] has been returned  */
    data class Finished(val result: Payment) : Result()
  }
}
