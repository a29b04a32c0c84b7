/*
 * Lists the four error states a card-present refund can be in.
 */
package com.squareup.refund

enum class CardPresentRefundErrorState {
  UNKNOWN,
  NONE,
  RETRY,
  FATAL
}
