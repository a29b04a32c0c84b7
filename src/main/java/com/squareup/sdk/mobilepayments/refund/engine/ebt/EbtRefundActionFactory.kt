/*
 * Builds the workflow actions that drive an EBT refund: fetching an encryption key, reading a
 * swiped card, collecting and encrypting a PIN, then emitting a destination id or a fatal error.
 * Key-fetch and swipe failures carry an attempt count that is checked against ALLOWED_RETRIES, and
 * reaching it moves the workflow to a fatal-error state and emits the matching output. PIN digits
 * build up in the WaitingForPin state as a byte array, and each replaced array is zeroed. On
 * submit, the digits are turned into a format 4 PIN block by the card reader native interface,
 * encrypted, combined with the swiped card bytes and account type, and Base64-encoded into the
 * output.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.EbtMaxKeyFetchServerErrors
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.EbtMaxSwipeFailures
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundWorkflowComplete
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.FetchingEbtEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForPin
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForSwipe
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject

/** Holds all the handler methods of actions for the [EbtRefundWorkflow] workflow. */
internal class EbtRefundActionFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  private val encryptor: HieroglyphKeyEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface
) : WorkflowActionFactory<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>(),
  SecretReader {
  /**
   * A ready key moves to WaitingForSwipe built with no arguments, so the swipe count starts from
   * that state's default.
   */
  internal fun handleKeyFetchReady() = refundAction(name = "ebtKeyFetchReady") {
    state = WaitingForSwipe()
  }

  /*
    Retries fetching the encryption key until the retry limit is reached, after which
    the refund fails with [RefundFatalErrorReason.EbtMaxKeyFetchServerErrors].
  */
  internal fun handleKeyFetchServerError(keyCaptureAttempts: Int) = refundAction("ebtKeyFetchServerError") {
    // The count is passed on unchanged, so the caller must increase it for the limit to be
    // reached; with ALLOWED_RETRIES at 3, counts 0 to 2 go back to fetching and 3 or more end the
    // refund.
    if (keyCaptureAttempts >= ALLOWED_RETRIES) {
      state = EbtRefundWorkflowState.EbtRefundFatalError(EbtMaxKeyFetchServerErrors)
      setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(EbtMaxKeyFetchServerErrors))
    } else {
      state = FetchingEbtEncryptionKey(keyCaptureAttempts)
    }
  }

  internal fun handleSuccessfulSwipe(cardSwiped: ReadCardOutput.CardSwiped) =
    refundAction(name = "refundSuccessfulSwipeHandler") {
      state = WaitingForPin(cardSwiped)
    }

  /** Stays on [com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.WaitingForSwipe]
   * until the retry limit is reached, after which, send [RefundFatalErrorReason.EbtMaxSwipeFailures].
   * Reuses existing [EbtRefundWorkflowState.EbtRefundFatalError] state and output action.*/
  internal fun handleFailedSwipe(swipeAttempts: Int) = refundAction("refundFailedSwipeHandler") {
    // Same rule as the key fetch: swipeAttempts 2 returns to WaitingForSwipe(2), while 3 ends the
    // refund with EbtMaxSwipeFailures.
    if (swipeAttempts >= ALLOWED_RETRIES) {
      state = EbtRefundWorkflowState.EbtRefundFatalError(EbtMaxSwipeFailures)
      setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(EbtMaxSwipeFailures))
    } else {
      state = WaitingForSwipe(swipeAttempts)
    }
  }

  internal fun handleNonSwipeReadCardOutput(
    swipeAttempts: Int
  ) = refundAction("handleNonSwipeReadCardOutput") {
    // A card read that is not a swipe keeps the count as it is, so it does not use up one of the
    // allowed swipe attempts.
    state = WaitingForSwipe(swipeAttempts)
  }

  internal fun handleFatalError(reason: RefundFatalErrorReason) = refundAction("ebtFatalError") {
    state = EbtRefundWorkflowState.EbtRefundFatalError(reason)
    setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(reason))
  }

  internal fun pinClearHandler(
    context: BaseRenderContext<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
  ) = safeEventHandler<WaitingForPin>(context, "refundPinClearedHandler") {
    // Only the swiped card is carried over, so pinDigits takes the default that WaitingForPin
    // declares.
    state = WaitingForPin(cardSwiped = currentState.cardSwiped)
  }

  internal fun pinDigitHandler(
    context: BaseRenderContext<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
  ) = safeEventHandler<WaitingForPin, Secret<Int>>(context, "refundPinDigitHandler") { digit ->
    val pinDigits = currentState.pinDigits + digit.exposedAndZeroize().toByte()

    // Adding a byte creates a new array, so zeroing the old one here leaves the new pinDigits
    // untouched.
    currentState.pinDigits.wipeData()
    state = WaitingForPin(cardSwiped = currentState.cardSwiped, pinDigits = pinDigits)
  }

  internal fun pinSubmittedHandler(
    context: BaseRenderContext<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>,
    ebtAccountType: EbtAccountType
  ) = safeEventHandler<WaitingForPin>(context, "refundPinSubmittedHandler") {
    val pinData = encryptPin(currentState.pinDigits)
    // The digits are zeroed after encryption, whether it succeeded or not.
    currentState.pinDigits.wipeData()

    // A null result from encryptPin ends the refund with InvalidRequestError instead of emitting a
    // destination id.
    state = if (pinData == null) {
      setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(RefundFatalErrorReason.InvalidRequestError))

      EbtRefundWorkflowState.EbtRefundFatalError(RefundFatalErrorReason.InvalidRequestError)
    } else {
      // The reader type of the swiped card selects the source encoding, and the card bytes,
      // encrypted PIN and account type all go into the Base64 string.
      val destinationId = PaymentSource.SwipedCardSource(
        base64Encoder,
        currentState.cardSwiped.cardReaderType.toReaderType()
      ).toBase64String(
        currentState.cardSwiped.cardBytes,
        pinData,
        ebtAccountData = ebtAccountType
      )

      setOutput(EbtRefundDestinationId(destinationId))

      EbtRefundWorkflowComplete
    }
  }

  internal fun cancelHandler(
    context: BaseRenderContext<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
  ) = eventHandler(context, "refundCancelHandler") {
    // Cancel only emits an output and leaves the state unchanged.
    setOutput(EbtRefundCanceled)
  }

  /**
   * Every action is named, and outputHandler turns the updater block into a WorkflowAction.
   */
  private fun refundAction(
    name: String,
    updaterBlock: WorkflowAction<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput>.Updater.() -> Unit
  ): WorkflowAction<EbtAccountType, EbtRefundWorkflowState, EbtRefundWorkflowOutput> = outputHandler(name, updaterBlock)

  /**
   * Overwrites every byte, e.g. the pin digits, with zero.
   */
  private fun ByteArray.wipeData() {
    for (i in indices) {
      this[i] = 0
    }
  }

  /**
   * Encrypt a formatted pin block produced by the PIN pad.
   *
   * @param formattedPinBlock The pin block, converted to ISO 9564 format 4 before encryption.
   *
   * @return The encrypted pin data if it succeeds; `null` otherwise.
   */
  private fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData? {
    // The raw digits are converted by native code before encryption.
    val pinBlock = cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)

    // The !! operator throws if the native conversion returns null, so a null return from this
    // method can only come from encryptPinData.
    return encryptor.encryptPinData(pinBlock!!)
  }

  companion object {
    /**
     * Both the key-fetch limit and the swipe limit use this one value.
     */
    internal const val ALLOWED_RETRIES = 3
  }
}
