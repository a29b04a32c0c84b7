/*
 * Models each stage of an e-money payment processing flow as a closed, sealed set of cases, so a
 * `when` over the state must cover every subclass. Each case carries only its stage's data:
 * optional balances, auth responses wrapped in SuccessOrFailure, error messages, and flags for
 * cancel dialogs or reader connection.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.dipper.events.TmnEvent
import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.protos.common.Money
import com.squareup.receiving.SuccessOrFailure
import com.squareup.tmn.Action

internal sealed class EmoneyPaymentProcessingState {
  /**
   * Payment has not started yet; [idleType] tells what the flow is waiting for.
   */
  internal data class PaymentIdle(
    val idleType: EmoneyIdleType,
    val showingCancelDialog: Boolean = false
  ) :
    EmoneyPaymentProcessingState() {
    sealed class EmoneyIdleType {
      object ReaderNotReady : EmoneyIdleType()
      object ReaderDisconnected : EmoneyIdleType()
      object WaitingForTap : EmoneyIdleType()
    }
  }

  /**
   * Carries no data, so it is a single object instance, and equality checks compare identity.
   */
  object CancelRequested : EmoneyPaymentProcessingState()

  // Waiting for the card to be tapped again, optionally with an error message to show.
  internal data class WaitingForRetap(
    val authResponse: SuccessOrFailure<AddTendersResponse>?,
    val errorMessage: EmoneyErrorMessage? = null
  ) : EmoneyPaymentProcessingState()

  /**
   * Grouping these four cases under one sealed parent lets code match any in-progress state with a
   * single is-check.
   */
  internal sealed class ProcessingPayment : EmoneyPaymentProcessingState() {
    internal data class SuccessfulReaderResponseOnly(
      val balance: Money?,
      val fromMiryo: Boolean = false
    ) :
      ProcessingPayment()

    internal data class SuccessfulAuthResponseOnly(
      val authResponse: SuccessOrFailure<AddTendersResponse>,
      val tmnDisplayRequest: TmnEvent.OnTmnDisplayRequestEvent?
    ) :
      ProcessingPayment()

    internal data class NoAuthOrReaderResponse(val tmnDisplayRequest: TmnEvent.OnTmnDisplayRequestEvent?) :
      ProcessingPayment()

    internal data class ReceivedRetryableErrorMessage(
      val errorMessage: EmoneyErrorMessage,
      val balance: Money?
    ) : ProcessingPayment()
  }

  internal data class PaymentComplete(
    val balance: Money?,
    val fromMiryo: Boolean = false
  ) : EmoneyPaymentProcessingState()

  /**
   * Being a data class, two errors are equal only when type, message, balance and dialog flag all
   * match.
   */
  internal data class PaymentError(
    val errorType: EmoneyErrorType,
    val errorMessage: EmoneyErrorMessage,
    val balance: Money?,
    val showingCancelDialog: Boolean = false
  ) : EmoneyPaymentProcessingState() {
    sealed class EmoneyErrorType {
      object RetryablePaymentError : EmoneyErrorType()
      object AuthOnlyRetryablePaymentError : EmoneyErrorType()
      object FatalPaymentError : EmoneyErrorType()
    }
  }

  /**
   * Unlike the other states, balance here is non-null, so a balance must be known before this
   * state can be built.
   */
  internal data class InMiryo(
    val balance: Money,
    // Whether a valid reader is currently connected while in Miryo.
    val hasValidReaderConnected: Boolean,
    // Whether the unresolved UI should be shown.
    val shouldShowUnresolved: Boolean,
    val tmnWorkflowInputAction: Action
  ) : EmoneyPaymentProcessingState()
}
