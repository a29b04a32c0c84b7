package com.squareup.queue;

/**
 * A payment task that is completed on this device first and kept on the local payments queue
 * under its uuid until the server has it.
 */
public interface LocalPaymentRetrofitTask extends PaymentTask {
  String getUuid();
}
