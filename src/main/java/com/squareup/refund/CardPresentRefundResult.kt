/*
 * Models how a card-present refund ended: canceled, succeeded with reader type and authorization
 * bytes, or failed with message resources.
 */
package com.squareup.refund

import com.squareup.protos.client.bills.CardData
import shadow.okio.ByteString

sealed class CardPresentRefundResult(open val result: Result) {
  enum class Result {
    SUCCESS, ERROR, CANCELED
  }

  object Canceled : CardPresentRefundResult(Result.CANCELED)
  /**
   * The result tag defaults to SUCCESS but is a constructor parameter, so callers can override it;
   * Error behaves the same way with ERROR.
   */
  data class Success(override val result: Result = Result.SUCCESS,
    val readerType: CardData.ReaderType,
    val authorizationBytes: ByteString) :
      CardPresentRefundResult(result)
  data class Error(override val result: Result = Result.ERROR,
    val messageResources: CardPresentRefundMessageResources) :
      CardPresentRefundResult(result)
}
