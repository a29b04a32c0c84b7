/*
 * Holds Venmo address constants and a helper that normalizes seller tags.
 */
package com.squareup.qrvenmo

object VenmoExtensions {
  const val VENMO_SELLER_URL = "https://venmo.com/u/"
  const val VENMO_LEARN_MORE_URL = "https://help.example/article/8284-beta-modern-micros"
  fun tagAtSymbolSanitization(venmoTag: String): String = if (venmoTag.first() != '@') "@$venmoTag" else venmoTag
}
