/*
 * Maps each NFC error callback to a refund reader result. Conditions the user can act on become
 * retryable errors carrying a message resource, and the rest are reported as fatal errors with no
 * message. Every callback goes through the handler's onReaderResult.
 */
package com.squareup.refund

import com.squareup.refund.CardPresentRefundEvent.FatalError
import com.squareup.refund.CardPresentRefundEvent.RetryableErrorEvent
import com.squareup.refund.CardPresentRefundMessageResources.Companion.ofActionRequired
import com.squareup.refund.CardPresentRefundMessageResources.Companion.ofNfcCollision
import com.squareup.refund.CardPresentRefundMessageResources.Companion.ofTapAgain
import com.squareup.refund.CardPresentRefundMessageResources.Companion.ofTapNow
import com.squareup.refund.CardPresentRefundMessageResources.Companion.ofUnlockDevice
import com.squareup.ui.NfcProcessor

/**
 * Forwards NFC errors to the CardPresentRefundWorkflow.
 */
class NfcErrorForwarder(
  private val handler: CardPresentRefundEvents
) : NfcProcessor.NfcErrorHandler {
  /**
   * These are fatal: interface unavailable, try another card, processing errors, declines, blocked
   * cards, and both limit-exceeded cases.
   */
  override fun handleInterfaceUnavailable() = handler.onReaderResult(FatalError())

  override fun handleTryAnotherCard() = handler.onReaderResult(FatalError())

  /**
   * These are retryable, each with its own message: action required, unlock device, tap again, and
   * collision.
   */
  override fun handleActionRequired() = handler.onReaderResult(
      RetryableErrorEvent(ofActionRequired())
  )

  override fun handleUnlockDevice() = handler.onReaderResult(RetryableErrorEvent(ofUnlockDevice()))

  override fun handleProcessingError() = handler.onReaderResult(FatalError())

  override fun handleCardDeclined() = handler.onReaderResult(FatalError())

  override fun handleCardBlocked() = handler.onReaderResult(FatalError())

  override fun handleCardTapAgain() = handler.onReaderResult(RetryableErrorEvent(ofTapAgain()))

  override fun handleCollisionDetected() = handler.onReaderResult(
      RetryableErrorEvent(ofNfcCollision())
  )

  override fun handleLimitExceededTryAnotherCard() = handler.onReaderResult(FatalError())

  override fun handleLimitExceededInsertCard() = handler.onReaderResult(FatalError())

  /**
   * A request to tap the card is also sent as a retryable error, so its tap-now message reaches
   * the handler.
   */
  override fun handleOnRequestTapCard() = handler.onReaderResult(RetryableErrorEvent(ofTapNow()))
}
