package com.squareup.cdx.tmn

/**
 * Data related to Miryo transactions.
 */
data class MiryoData(
  /** Data given to us in AfterWriteNotify. */
  val afterWriteNotifyData: AfterWriteNotifyData,
  /**
   * Our ID for this Miryo transaction.
   */
  val miryoTransactionId: String
)
