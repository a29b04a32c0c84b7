/*
 * Defines the reader failure signals for the checkout user journey as a closed set of singleton
 * objects. Each object fixes two values: a severity (FRICTION or FRUSTRATION) and an ErrorType.
 * The reported signalName is not stored; it is built on each read from a shared prefix plus the
 * ErrorType suffix. As a result, every object except ReaderDisconnected reports the same name,
 * reader_failure_other, and differs from the others only by its severity and identity.
 */
package com.squareup.checkoutflow.userjourney

import com.squareup.checkoutflow.userjourney.Signal.Type.FRICTION
import com.squareup.checkoutflow.userjourney.Signal.Type.FRUSTRATION

/**
 * Being sealed, every subclass must sit in this package and module, so a when over ReaderSignal
 * can be exhaustive without an else branch.
 */
sealed class ReaderSignal : Signal {

  /**
   * The datadogSignalName is the suffix appended to the prefix in signalName. Renaming one entry
   * changes the emitted name for every object that uses it.
   */
  enum class ErrorType(val datadogSignalName: String) {
    Disconnect("disconnect"),
    Other("other");
  }

  /** The error type for Datadog. */
  abstract val errorType: ErrorType

  companion object {
    /**
     * Shared prefix for every signal. With errorType Disconnect, signalName resolves to
     * reader_failure_disconnect.
     */
    private const val READER_FAILURE = "reader_failure"
  }

  /**
   * The final name of this signal, e.g. `reader_failure_disconnect` or
   * `reader_failure_other`
   */
  override val signalName: String
    get() = "${READER_FAILURE}_${errorType.datadogSignalName}"

  /**
   * The only object using ErrorType.Disconnect, and so the only one whose name is
   * reader_failure_disconnect.
   */
  data object ReaderDisconnected : ReaderSignal() {
    override val type: Signal.Type = FRUSTRATION
    override val errorType: ErrorType = ErrorType.Disconnect
  }

  data object TryAgain : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object UnlockPhoneToPay : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  /**
   * One of just two FRUSTRATION entries, alongside ReaderDisconnected. Its name is still
   * reader_failure_other, identical to the FRICTION objects, so only type tells them apart.
   */
  data object ProcessingError : ReaderSignal() {
    override val type: Signal.Type = FRUSTRATION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object CancelPayment : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object IncorrectPin : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object Declined : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  /**
   * Like most objects here, this is FRICTION with ErrorType.Other and so yields
   * reader_failure_other.
   */
  data object CardError : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object NotAccepted : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object PresentCardAgain : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object CallYourBank : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object InsertCard : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object InsertSwipeOrTryAnotherCard : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object PlsInsertCard : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object PlsInsertOrSwipeCard : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object PlsPresentOneCard : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object SeePhoneForInstructions : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object UseMagStrip : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object UseChipReader : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object TooManyTap : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object PaymentCompleteFailureIccDecline : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object PaymentCompleteFailureIccReverse : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  data object PaymentCompleteTerminated : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }

  /**
   * Any new object must supply errorType, because it is abstract here. It should pick Disconnect
   * or Other according to the name suffix it must produce.
   */
  data object PaymentCompleteTimedOut : ReaderSignal() {
    override val type: Signal.Type = FRICTION
    override val errorType: ErrorType = ErrorType.Other
  }
}
