package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Event
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.DeveloperCanceled
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.NfcTimeout
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.NoReaderInteractionTimeout
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError

/** Status of the payment.
 * APIs like checkout, capture, refund etc should map this to the public types for those APIs.
 *
 * On reader controller reset, the payment engine should send a cancel message to APIs
 * and finish.
 */
internal sealed class PaymentStatus {
  /** Payment finished successfully */
  object Success : PaymentStatus()
  /** Reader is in a fatal error state */
  object FatalError : PaymentStatus()
  /**
   * Payment could not complete without user intervention, PaymentEngine can be restarted
   * once the user has retried interacting.
   */
  object RecoverableError : PaymentStatus()
  /** Reader controller has reset, for any reason, so payment can't continue */
  object ResetError : PaymentStatus()

  companion object {
    /**
     * This expression `when` over sealed types is exhaustive. Finished always maps to Success, and
     * Canceled defers to its reason.
     */
    fun PaymentEngineOutput.asPaymentStatus() = when (this) {
      is Result -> when (this) {
        is Result.Canceled -> reason.asPaymentStatus()
        is Result.Finished -> Success
      }
      is Event -> when (this) {
        // Both events are singleton objects, so they are matched by equality.
        Event.FatalError -> FatalError
        Event.RetryableError -> RecoverableError
      }
    }

    /**
     * Cancels after a fatal error, and both no-interaction timeouts, map to FatalError. Developer,
     * user, NFC timeout, backgrounding and invalid-params cancels map to ResetError.
     */
    fun Canceled.CanceledReason.asPaymentStatus() = when (this) {
      DeveloperCanceled -> ResetError
      UserCanceled -> ResetError
      NfcTimeout -> ResetError
      ApplicationBackgrounded -> ResetError
      UserCanceledAfterFatalError -> FatalError
      NoReaderInteractionTimeout -> FatalError
      FatalErrorNoInteractionTimeout -> FatalError
      is UserCanceledAfterInvalidParamsError -> ResetError
    }
  }
}
