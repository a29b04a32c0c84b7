package com.squareup.transactionhistory.historical

/** The type of transaction or transactions that a [HistoricalTransactionsLoader] will query. */
enum class LoaderType {
  /** Only pending transactions. */
  PENDING,
  /** Only processed transactions, i.e. those with a null store and forward state. */
  PROCESSED,
  /** Neither pending nor processed transactions. */
  NONE
}
