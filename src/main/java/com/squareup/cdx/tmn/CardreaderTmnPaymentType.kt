/*
 * Enumerates five transaction kinds, including payments, refunds, balance checks and tests.
 */
package com.squareup.cdx.tmn

enum class CardreaderTmnPaymentType {
  Payment,
  Miryo,
  Refund,
  CheckBalance,
  Test,
}
