package com.squareup.cdx.tmn

/**
 * Data from the TMN write request
 */
data class AfterWriteNotifyData(
  val balanceBefore: Int,
  val amount: Int,
  val miryoBytes: ByteArray
)
