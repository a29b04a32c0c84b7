/*
 * Models the stages of an EBT refund as states: fetching an encryption key, waiting for a swipe,
 * waiting for a PIN, and ending in completion or a fatal error. Each state produces a log string,
 * and some states carry attempt counters.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.container.Loggable
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

internal sealed class EbtRefundWorkflowState : Loggable {

  data class FetchingEbtEncryptionKey(
    val keyCaptureAttempts: Int = 0,
  ) : EbtRefundWorkflowState() {
    override fun toLogString(): String {
      return "FetchingEbtEncryptionKey[keyCaptureAttempts=$keyCaptureAttempts]"
    }
  }

  data class WaitingForSwipe(val swipeAttempts: Int = 0) : EbtRefundWorkflowState() {
    override fun toLogString(): String {
      return "WaitingForSwipe[swipeAttempts=$swipeAttempts]"
    }
  }

  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowState() {
    override fun toLogString(): String {
      // Only the reason's simple class name is logged, so none of its field values reach the log.
      return "FatalError[reason=${reason::class.java.simpleName}]"
    }
  }

  data object EbtRefundWorkflowComplete : EbtRefundWorkflowState()

  data class WaitingForPin(
    val cardSwiped: ReadCardOutput.CardSwiped,
    val pinDigits: ByteArray = ByteArray(0),
  ) : EbtRefundWorkflowState() {
    // Equality is based on the PIN digits' contents only; cardSwiped is not compared.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as WaitingForPin

      // A data class compares ByteArray fields by reference, so contentEquals is needed for two
      // states with identical digits to be equal.
      return pinDigits.contentEquals(other.pinDigits)
    }

    override fun hashCode(): Int {
      // This matches equals, so states with equal digit contents also hash alike.
      return pinDigits.contentHashCode()
    }
  }

  /**
   * WaitingForPin and EbtRefundWorkflowComplete use this default, so WaitingForPin logs only its
   * class name and leaves card and PIN data out of the log string.
   */
  override fun toLogString(): String {
    return this::class.java.simpleName
  }

}
