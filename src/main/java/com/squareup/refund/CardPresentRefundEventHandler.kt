/*
 * Callback that receives a reader's refund result or an error.
 */
package com.squareup.refund

interface CardPresentRefundEventHandler {
  fun onReaderResult(result: ReaderResult)
  fun onReaderError(throwable: Throwable)
}
