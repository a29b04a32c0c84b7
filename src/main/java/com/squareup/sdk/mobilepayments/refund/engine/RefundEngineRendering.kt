/*
 * Defines, as a closed set of immutable values, each state a refund can be shown in, from fetching
 * an encryption key through card reading, account or application choice and PIN entry to success
 * or failure. Many states carry the current RefundParameters, and most carry callbacks through
 * which a UI reports cancel, selection, digits or retry. Because the class is sealed, an
 * exhaustive `when` over it must handle every variant.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardInfo
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.util.Secret

internal sealed class RefundEngineRendering {

  /**
   * Equality includes the handler lambdas, which compare by reference, so two renderings built
   * with fresh lambdas differ even if other fields match.
   */
  data class FetchingEncryptionKey(
    val attempts: Int,
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit
  ): RefundEngineRendering()

  data class RemoveStaleDipAfterPreviousRefund(
    val previousRefund: RefundParameters,
    val cancelHandler: () -> Unit
  ): RefundEngineRendering()

  data class CollectingRefundData(
    val currentRefund: RefundParameters
  ): RefundEngineRendering()

  data class RefundDataCollected(
    val currentRefund: RefundParameters
  ): RefundEngineRendering()

  /**
   * The index given to selectionHandler refers to a position in accounts.
   */
  data class AccountSelectionInProgress(
    val accounts: List<AccountType>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit
  ): RefundEngineRendering()

  data class ApplicationSelectionInProgress(
    val applications: List<String>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit
  ): RefundEngineRendering()

  data class StartingCardPresentRefund(
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit,
    val latestReadiness: InteractionReadiness
  ): RefundEngineRendering()

  data class ReadyForSwipe(
    val attempts: Int,
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit
  ): RefundEngineRendering()

  /**
   * Both flags default to false, so omitting them gives PIN entry that cannot be skipped and is
   * not the final attempt.
   */
  data class RefundPinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (digit: Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val canSkipPinEntry: Boolean = false,
    val finalPinAttempt: Boolean = false
  ): RefundEngineRendering()

  /**
   * Holds no data, so one shared instance serves every refund in this state.
   */
  data object ProcessingRefund : RefundEngineRendering()

  /**
   * When retryHandler is left null, only cancel is offered.
   */
  data class RetryableErrorRendering(
    val currentRefund: RefundParameters?,
    val reason: RefundRetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: (() -> Unit)? = null
  ): RefundEngineRendering()

  data class SuccessfulRefund(
    val refunds: Map<String, PaymentRefund>
  ) : RefundEngineRendering()

  data class RefundFailed(
    val reason: RefundFatalErrorReason,
    val cancelHandler: () -> Unit
  ) : RefundEngineRendering()
}
