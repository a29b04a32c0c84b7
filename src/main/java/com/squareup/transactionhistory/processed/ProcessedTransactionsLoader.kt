package com.squareup.transactionhistory.processed

import com.squareup.transactionhistory.ConfigurableTransactionsLoader
import shadow.mortar.Scoped

/**
 * A loader of the currently available processed transactions.
 */
interface ProcessedTransactionsLoader : ConfigurableTransactionsLoader<ProcessedTransactionSummary>,
    Scoped
