package com.squareup.refund

import com.squareup.protos.client.bills.CardData.ReaderType
import shadow.okio.ByteString

/**
 * Either the refund failed, or a card reader of [readerType] produced [authorizationBytes]
 * for the refund.
 */
data class ReaderResult(
  val success: Boolean,
  val readerType: ReaderType,
  val authorizationBytes: ByteString,
  val messageResources: CardPresentRefundMessageResources
) {
  /**
   * authorizationOf copies the array, so later changes to the caller's array do not affect the
   * result.
   */
  companion object {
    /**
     * A successful result carrying a copy of [authorizationByteArray].
     */
    @JvmStatic fun authorizationOf(
      readerType: ReaderType,
      authorizationByteArray: ByteArray
    ) = ReaderResult(true, readerType, ByteString.of(*authorizationByteArray),
        CardPresentRefundMessageResources.empty())

    /**
     * A failure carries no reader data: UNKNOWN reader type and empty bytes, with the reason in
     * messageResources.
     */
    @JvmStatic fun errorOf(messageResources: CardPresentRefundMessageResources) = ReaderResult(
        success = false, readerType = ReaderType.UNKNOWN, authorizationBytes = ByteString.EMPTY,
        messageResources = messageResources
    )
  }
}
