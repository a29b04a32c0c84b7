/*
 * Pairs two string lists, bins and track1_data; nothing here ties their lengths together.
 */
package com.squareup.sdk.mobilepayments.account.status

data class GiftCards(
  val bins: List<String>,
  val track1_data: List<String>
)
