package com.squareup.transactionhistory.pending

import com.squareup.transactionhistory.TransactionsLoader
import shadow.mortar.Scoped

/**
 * Loads pending transaction summaries.
 */
interface PendingTransactionsLoader : TransactionsLoader<PendingTransactionSummary>, Scoped
