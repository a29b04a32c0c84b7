package com.squareup.transactionhistory.processed

/**
 * Application specific data class that provides details on processed transactions.
 */
class ProcessedTransaction internal constructor(
  val billHistory: Any
)
