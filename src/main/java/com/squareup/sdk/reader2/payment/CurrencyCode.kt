/*
 * Lists the currencies the payment types use; USD is the only entry.
 */
package com.squareup.sdk.reader2.payment

@Suppress("unused", "EnumEntryName")
enum class CurrencyCode {
  USD
}
