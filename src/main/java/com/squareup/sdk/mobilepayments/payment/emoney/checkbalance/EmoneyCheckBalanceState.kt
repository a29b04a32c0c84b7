package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

/**
 * Represents the state of the Emoney Check Balance workflow.
 */
internal sealed class EmoneyCheckBalanceState {
  /** Waiting for card tap to check the balance. */
  data object WaitingForTapBalance : EmoneyCheckBalanceState()

  /** Checking card balance. */
  sealed class CheckingBalance : EmoneyCheckBalanceState() {
    /**
     * Only subtype of CheckingBalance, so matching on CheckingBalance always lands here. The
     * display request is nullable; null means no display request is attached, so any rendering of
     * this state has to handle an absent request.
     */
    data class NoAuthOrReaderResponse(
      val tmnDisplayRequest: TmnPaymentInteractionEvent.Request.DisplayRequest?,
    ) : CheckingBalance()
  }

  /** Successful balance check. */
  data class CheckBalanceComplete(val balance: Money) : EmoneyCheckBalanceState()

  /** Card tap error that is non-recoverable. */
  data class CheckBalanceFatalError(
    val errorReason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyCheckBalanceState()

  /** Card tap error that may be retryable. */
  data class CheckBalanceRetryableError(
    val errorReason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyCheckBalanceState()

  /** Reader is disconnected. */
  data object ReaderDisconnected : EmoneyCheckBalanceState()

  /** Requires card retap. */
  data class WaitingForRetap(
    val errorReason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyCheckBalanceState()
}
