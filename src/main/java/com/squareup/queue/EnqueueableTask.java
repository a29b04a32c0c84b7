package com.squareup.queue;

import com.squareup.payment.ledger.TransactionLedgerManager;

/** A task that records itself in the transaction ledger once it is queued. */
public interface EnqueueableTask {
  void logEnqueued(TransactionLedgerManager transactionLedgerManager);
}
