/*
 * Receives the CardPresentRefundResult that a card-present refund workflow produces.
 */
package com.squareup.refund

interface CardPresentRefundWorkflowResultHandler {
  fun handleCardPresentResult(result: CardPresentRefundResult)
}
