/*
 * Models the EMV payment workflow as a closed set of immutable states, each exposing the coroutine
 * Job that owns its work. The three top-level states hold that Job directly, while every InPayment
 * state derives it from its EmvPaymentInteraction and also records whether it can be cancelled and
 * whether the first payment attempt failed. Because toString is final here, data subclasses do not
 * generate their own, so every state prints through toLogString, and subclasses extend it by
 * appending to the parent's text. ActionRequired and EcrPinEntry hold byte arrays and define their
 * own equality over array contents.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.container.Loggable
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import kotlinx.coroutines.Job

/**
 * The state of the EMV workflow.
 */
internal sealed class EmvWorkflowState : Loggable {
  /**
   * Helper for logging derived subclasses
   */
  final override fun toString(): String = toLogString()
  /**
   * The default log text is the simple class name plus hashCode, for example "Initializing@12345";
   * data subclasses hash their constructor fields, so equal states print the same number.
   */
  override fun toLogString(): String = "${javaClass.simpleName}@${hashCode()}"

  /**
   * Callers can read a Job from any state without knowing its kind; each subclass either stores it
   * or derives it.
   */
  abstract val job: Job

  data class Initializing(
    override val job: Job
  ) : EmvWorkflowState()

  data class WaitingForReaderToReconnect(
    override val job: Job,
    val reason: Reason
  ) : EmvWorkflowState() {
    override fun toLogString(): String = "${super.toLogString()}, reason=$reason"
  }

  data class WaitingForSwipesOnly(
    override val job: Job,
    val reason: Reason
  ) : EmvWorkflowState() {
    override fun toLogString(): String = "${super.toLogString()}, reason=$reason"
  }

  /**
   * Shared by WaitingForReaderToReconnect, WaitingForSwipesOnly and WaitingForCard; the data
   * object and data class forms give a readable toString, so "reason=NfcTimedOut" or
   * "reason=ReaderError(error=...)" appears in log text.
   */
  sealed class Reason {
    data object Started : Reason()
    data object NfcTimedOut : Reason()
    data class ReaderError(val error: RetryableReaderErrorReason) : Reason()
  }

  /**
   * Each subclass fixes isCancelable in its constructor call; CompletingWithCardOffline,
   * FinishingWithServer and PlayingTapToPayAnimation pass false, and AuthorizingWithServer's value
   * depends on its request.
   */
  sealed class InPayment(
    val isCancelable: Boolean
  ) : EmvWorkflowState() {
    /**
     * Logs hash codes of the interaction and its reader rather than their contents; with no active
     * reader both reader entries print "null".
     */
    override fun toLogString(): String {
      return "${super.toLogString()}, emvPaymentInteraction=${emvPaymentInteraction.hashCode()}, " +
        "activeReader=${emvPaymentInteraction.activeReader?.hashCode()}, " +
        "interactionReader=${emvPaymentInteraction.activeReader?.identifier?.analyticsName()}, " +
        "isCancelable=$isCancelable"
    }

    abstract val emvPaymentInteraction: EmvPaymentInteraction

    abstract val firstPaymentAttemptFailed: Boolean

    /**
     * Reading job throws IllegalStateException unless the interaction is an
     * AutoCancelableEmvPaymentInteraction, so every InPayment state must be built around one
     * before anything asks for its Job.
     */
    override val job: Job
      get() = (emvPaymentInteraction as? AutoCancelableEmvPaymentInteraction)?.job
        ?: error(
          "Expected EmvPaymentInteractionWithContext, not a RealEmvPaymentInteraction"
        )

    data class ActionRequired(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val authDataFromServer: ByteArray,
      val inputMethod: InputMethod,

      val cardPresenceRequired: Boolean
    ) : InPayment(isCancelable = true) {
      // Compares the auth data by content; firstPaymentAttemptFailed is not part of equality.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ActionRequired
        if (emvPaymentInteraction != other.emvPaymentInteraction) return false
        if (!authDataFromServer.contentEquals(other.authDataFromServer)) return false
        if (inputMethod != other.inputMethod) return false
        return cardPresenceRequired == other.cardPresenceRequired
      }

      // Uses the same four fields as equals and hashes the array by content, so two states holding
      // equal bytes in different arrays land in the same hash bucket.
      override fun hashCode(): Int {
        var result = emvPaymentInteraction.hashCode()
        result = 31 * result + authDataFromServer.contentHashCode()
        result = 31 * result + inputMethod.hashCode()
        result = 31 * result + cardPresenceRequired.hashCode()
        return result
      }
    }

    /**
     * shouldEmitProcessingOutput defaults to false, so callers must opt in explicitly.
     */
    data class AuthorizingWithCard(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val shouldEmitProcessingOutput: Boolean = false
    ) : InPayment(isCancelable = true)

    data class CompletingWithCard(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val cardPresenceRequired: Boolean,

      val successResult: CreatePaymentResult.SuccessfulPayment,

      val inputMethod: InputMethod
    ) : InPayment(isCancelable = true) {
      /**
       * Only cardPresenceRequired is appended; successResult and inputMethod stay out of the log
       * text.
       */
      override fun toLogString(): String {
        return "${super.toLogString()}, cardPresenceRequired=$cardPresenceRequired"
      }
    }

    data class CompletingWithCardOffline(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val inputMethod: InputMethod,
      val emvAuthRequest: EmvAuthRequest
    ) : InPayment(isCancelable = false)

    data class RetryableNetworkError(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val reason: RetryableNetworkErrorReason,
      val previousState: EmvWorkflowState
    ) : InPayment(isCancelable = true) {
      /**
       * The reason appears only by class name, and the previous state is logged recursively inside
       * brackets, so repeated errors nest, e.g. "RetryableNetworkError@1, ...,
       * previousState=[AuthorizingWithServer@2, ...]".
       */
      override fun toLogString(): String {
        return "${super.toLogString()}, " +
          "reason=${reason::class.java.simpleName}, " +
          "previousState=[${previousState.toLogString()}]"
      }
    }

    /**
     * The cardreader is waiting for a card.
     */
    data class WaitingForCard(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val reason: Reason
    ) : InPayment(isCancelable = true) {
      override fun toLogString(): String = "${super.toLogString()}, reason=$reason"
    }

    /**
     * Waiting for one of the card's payment accounts to be selected.
     */
    data class AccountSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val accounts: List<PaymentAccountType>
    ) : InPayment(isCancelable = true)

    /**
     * Waiting for one of the card's EMV applications to be selected.
     */
    data class ApplicationSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val applications: List<EmvApplication>
    ) : InPayment(isCancelable = true)

    data class FinishingWithServer(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val autoComplete: Boolean,

      val successResult: CreatePaymentResult.SuccessfulPayment,
      val emvDataFromReader: ByteArray,
      val readerRequestsSignature: Boolean
    ) : InPayment(isCancelable = false) {
      /**
       * Computed on each read from the current reader; if there is no active reader, or it is not
       * Cardreader.Connected, the result is UNKNOWN_OR_NOT_SUPPORTED.
       */
      val readerType: CardreaderType
        get() = (emvPaymentInteraction.activeReader as? Cardreader.Connected)?.type
          ?: CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    }

    data class PinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
    ) : InPayment(isCancelable = true)

    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val firstPaymentAttemptFailed: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest
    ) : InPayment(isCancelable = true)

    /**
     * Cancelable is the negation of contactless: a chip request (contactless false) can be
     * cancelled, a contactless one cannot.
     */
    data class AuthorizingWithServer(
      override val emvPaymentInteraction: EmvPaymentInteraction,

      override val firstPaymentAttemptFailed: Boolean,

      val emvAuthRequest: EmvAuthRequest,
      val ecrPaymentDetails: EcrPaymentDetails? = null
    ) : InPayment(isCancelable = !emvAuthRequest.contactless) {

      /**
       * Evaluated once at construction from the request, e.g. contactless true gives CONTACTLESS;
       * since it is declared in the body it is not part of the generated equals, hashCode or copy
       * parameters.
       */
      val inputMethod: InputMethod = when (emvAuthRequest.contactless) {
        true -> InputMethod.CONTACTLESS
        false -> InputMethod.CHIP
      }

      /**
       * Groups the encrypted card number with optional encrypted PIN data; the PIN part defaults
       * to null when no PIN has been collected.
       */
      data class EcrPaymentDetails(
        val encryptedPanData: HieroglyphPanData,
        val encryptedPinData: HieroglyphPinData? = null,
      )
    }

    data class EcrPinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val firstPaymentAttemptFailed: Boolean,
      val encryptedPanData: HieroglyphPanData,
      val pinDigits: ByteArray,
      val emvAuthRequest: EmvAuthRequest
    ) : InPayment(isCancelable = true) {
      // Compares the PIN digits by content; firstPaymentAttemptFailed is not part of equality.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EcrPinEntry
        if (emvPaymentInteraction != other.emvPaymentInteraction) return false
        if (encryptedPanData != other.encryptedPanData) return false
        if (!pinDigits.contentEquals(other.pinDigits)) return false
        return emvAuthRequest == other.emvAuthRequest
      }

      /**
       * Hashes the same four fields that equals compares, with the PIN digits hashed by content,
       * keeping equal states' hashes equal.
       */
      override fun hashCode(): Int {
        var result = emvPaymentInteraction.hashCode()
        result = 31 * result + encryptedPanData.hashCode()
        result = 31 * result + pinDigits.contentHashCode()
        result = 31 * result + emvAuthRequest.hashCode()
        return result
      }
    }

    /**
     * Carries only the shared InPayment fields and stays cancelable.
     */
    data class EcrPinRequired(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val firstPaymentAttemptFailed: Boolean,
    ) : InPayment(isCancelable = true)

    /**
     * Not cancelable, unlike WaitingForEncryptedEcrPan, which carries the same pinRequired flag
     * and request but has no encrypted card data yet.
     */
    data class PlayingTapToPayAnimation(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val firstPaymentAttemptFailed: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
      val encryptedPanData: HieroglyphPanData,
    ) : InPayment(isCancelable = false)
  }
}
