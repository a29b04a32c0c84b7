package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Represents the data class that hold the SUM() query field for the amount.
 */
data class GetCurrentStoredAmount(val SUM: Long?) {
  override fun toString(): String = """
  |GetCurrentStoredAmount [
  |  SUM: $SUM
  |]
  """.trimMargin()
}
