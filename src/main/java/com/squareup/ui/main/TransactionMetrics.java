package com.squareup.ui.main;

import com.squareup.container.ContainerTreeKey;

/**
 * Times a transaction from its start to its end, split between the screens the merchant faces
 * and the ones the buyer faces.
 */
public interface TransactionMetrics {
  void beginTransaction();

  void onScreenChange(ContainerTreeKey containerTreeKey);

  void endTransaction(String transactionId);
}
