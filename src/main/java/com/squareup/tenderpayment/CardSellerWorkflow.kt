/*
 * Contract for starting gift-card and card-not-present payments, checking whether a card is ready
 * to authorize, and authorizing it.
 */
package com.squareup.tenderpayment

import shadow.com.squareup.Card

interface CardSellerWorkflow {
  fun startGiftCard(): Result
  fun startCardNotPresent(): Result
  fun readyToAuthorize(card: Card): Boolean
  fun authorize(card: Card): TenderCompleter.CompleteTenderResult

  enum class Result {
    PayGiftCard,
    PayCreditCard,
    PayCardCnpDisabled,
    PayCardSwipeOnly,
    DivertedToOnboarding
  }
}
