package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness

/**
 * An interface that defines all of the events that can be received from the interaction.
 */
interface InteractionEvent :
  PaymentInteractionEvent, RecordInteractionEvent, TmnPaymentInteractionEvent, AppleVasInteractionResult,
  ReadNfcPayloadInteractionResult {

  /**
   * Fatal errors raised by the interaction.
   */
  sealed interface FatalError : InteractionEvent {
    data class ReaderBecameUnavailable(val reason: Readiness.NotReady) : FatalError {
      override fun asLogString(): String {
        // Adds only the reason's simple class name, for example "...[reason=Foo]", keeping the
        // reason's fields out of logs.
        return "${super.asLogString()}[reason=${reason.javaClass.simpleName}]"
      }
    }

    data class ErrorStartingInteraction(val reason: Readiness.NotReady) : FatalError {
      override fun asLogString(): String {
        return "${super.asLogString()}[reason=${reason.javaClass.simpleName}]"
      }
    }
  }
}
