/*
 * Results the legacy cash flow reports: a cancellation, or a tendered cash amount.
 */
package com.squareup.checkoutflow.legacycash

import com.squareup.protos.common.Money

sealed class LegacyCashOutput {
  object Canceled : LegacyCashOutput()
  data class CashTendered(val tenderedAmount: Money) : LegacyCashOutput()
}
