/*
 * A single-method interface that produces transaction ids; a lambda can implement it.
 */
package com.squareup.qrpushpayments.state

fun interface TransactionIdGenerator {
  fun generate(): String
}
