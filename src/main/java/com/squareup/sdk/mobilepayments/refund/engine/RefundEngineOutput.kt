package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

/**
 * Events report problems while a refund runs; Results are terminal outcomes, either Finished with
 * refunds keyed by string or Canceled with a reason.
 */
internal sealed class RefundEngineOutput {
  internal sealed class Event : RefundEngineOutput() {

    internal data class FatalError(
      val reason: RefundFatalErrorReason,
      val errors: List<Error> = emptyList()
    ) : Event()
  }

  internal sealed class Result : RefundEngineOutput() {
    internal data class Finished(
      val result: Map<String, PaymentRefund>
    ) : Result()

    internal data class Canceled(
      val reason: CanceledReason,
      val errors: List<Error> = emptyList()
    ) : Result() {
      internal sealed class CanceledReason {

        data object AccountSelectionCanceled : CanceledReason()

        data object ApplicationBackgrounded : CanceledReason()

        data object ApplicationSelectionCanceled : CanceledReason()

        /**
         * A fatal error occurred and the refund was canceled because
         * the system was not used for a period of time.
         */
        data object FatalErrorNoInteractionTimeout : CanceledReason()

        /**
         * An error occurred and the refund was canceled because
         * the system was not used for a period of time.
         */
        data object NonFatalErrorNoInteractionTimeout : CanceledReason()

        data object PinEntryCanceled : CanceledReason()

        data object UserCanceled : CanceledReason()

        /**
         * Overridden so every reason prints as its bare class name rather than the data object
         * default.
         */
        override fun toString(): String {
          /**
           * simpleName is nullable for anonymous or local classes; orEmpty turns that into an
           * empty string so toString never returns null.
           */
          return this::class.simpleName.orEmpty()
        }
      }
    }
  }
}
