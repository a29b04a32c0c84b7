package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.util.Secret

/**
 * What the EMV child workflow shows for its current state. The payment engine turns each one into
 * its own rendering and adds the cancel handler, so these carry only the EMV workflow's handlers.
 */
internal sealed class EmvRendering {

  /** Waiting for a card; [restartNfcHandler] restarts the contactless field after a reconnection. */
  class Starting(restartNfcButtonCallback: () -> Unit) : EmvRendering() {
    val restartNfcHandler: () -> Unit = restartNfcButtonCallback
  }

  class Processing(val reason: ProcessingReason) : EmvRendering()

  /**
   * [canceledReason] is what a cancel from this screen reports. A reader error has no retry of its
   * own: the workflow goes on waiting for the reader, so its retry does nothing.
   */
  class RetryableError(
    retryableErrorReason: RetryableErrorReason,
    val canceledReason: CanceledReason,
    retryCallback: () -> Unit = {}
  ) : EmvRendering() {
    val reason: RetryableErrorReason = retryableErrorReason
    val retryHandler: () -> Unit = retryCallback
  }

  /** The handler receives an index into [options]. */
  class AccountSelectionInProgress(
    selectedIndexCallback: (index: Int) -> Unit,
    accountTypes: List<AccountType>
  ) : EmvRendering() {
    val selectionHandler: (index: Int) -> Unit = selectedIndexCallback
    val options: List<AccountType> = accountTypes
  }

  /** The handler receives an index into [options]. */
  class ApplicationSelectionInProgress(
    selectedIndexCallback: (index: Int) -> Unit,
    applicationLabels: List<String>
  ) : EmvRendering() {
    val selectionHandler: (index: Int) -> Unit = selectedIndexCallback
    val options: List<String> = applicationLabels
  }

  class PinEntryInProgress(
    val cardInfo: CardInfo,
    onClearPin: () -> Unit,
    onEnterDigit: (digit: Secret<Int>) -> Unit,
    onSubmitPin: () -> Unit,
    onSkip: () -> Unit,
    canSkip: Boolean,
    val finalPinAttempt: Boolean
  ) : EmvRendering() {
    val clearHandler: () -> Unit = onClearPin
    val digitHandler: (digit: Secret<Int>) -> Unit = onEnterDigit
    val submitHandler: () -> Unit = onSubmitPin
    val skipHandler: () -> Unit = onSkip
    val canSkipPinEntry: Boolean = canSkip
  }

  class TapToPayAnimating(onFinishedCallback: () -> Unit) : EmvRendering() {
    val onAnimationComplete: () -> Unit = onFinishedCallback
  }
}
