/*
 * Events a card-present refund can produce: restart, cancel, an authorization carrying the reader
 * type and authorization bytes, and retryable or fatal errors carrying message resources.
 */
package com.squareup.refund

import com.squareup.protos.client.bills.CardData

sealed class CardPresentRefundEvent {
  object Restart : CardPresentRefundEvent()
  object Cancel : CardPresentRefundEvent()

  data class Authorized(
    val readerType: CardData.ReaderType,
    val authorizationByteArray: ByteArray
  ) : CardPresentRefundEvent()

  data class RetryableErrorEvent(
    val messageResources: CardPresentRefundMessageResources
  ) : CardPresentRefundEvent()

  /**
   * With no arguments, a fatal error uses the generic fatal-error message resources.
   */
  data class FatalError (
    val messageResources: CardPresentRefundMessageResources = CardPresentRefundMessageResources.fatalError()
  ) : CardPresentRefundEvent()
}
