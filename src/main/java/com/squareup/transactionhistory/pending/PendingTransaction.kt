package com.squareup.transactionhistory.pending

/**
 * Holds a bill history without a specific type; read it back through [asBillHistory].
 */
class PendingTransaction(val billHistory: Any)
