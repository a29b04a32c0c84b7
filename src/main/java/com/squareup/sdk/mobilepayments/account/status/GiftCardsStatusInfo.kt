/*
 * Holds gift card bins and card names as two independent string lists.
 */
package com.squareup.sdk.mobilepayments.account.status

data class GiftCardsStatusInfo(
  val bins: List<String>,
  val cardNames: List<String>
)
