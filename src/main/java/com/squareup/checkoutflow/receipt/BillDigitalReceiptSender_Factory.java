/*
 * Builds BillDigitalReceiptSender instances for Dagger. On each get() call it pulls a
 * ReceiptForLastPayment and a ReceiptSender from their providers and passes them to the
 * constructor. create() wraps the providers in a factory, while newInstance() takes ready values,
 * so callers that already hold concrete objects can skip the providers.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.payment.ReceiptForLastPayment;
import com.squareup.receipt.ReceiptSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDigitalReceiptSender_Factory implements Factory<BillDigitalReceiptSender> {
  private final Provider<ReceiptForLastPayment> paymentProvider;

  private final Provider<ReceiptSender> senderProvider;

  public BillDigitalReceiptSender_Factory(
      Provider<ReceiptForLastPayment> paymentProvider, Provider<ReceiptSender> senderProvider) {
    this.paymentProvider = paymentProvider;
    this.senderProvider = senderProvider;
  }

  @Override
  public BillDigitalReceiptSender get() {
    // Each call asks both providers again, so this factory keeps no instance of its own; any
    // sharing depends on how those providers are scoped.
    return newInstance(paymentProvider.get(), senderProvider.get());
  }

  public static BillDigitalReceiptSender_Factory create(
      Provider<ReceiptForLastPayment> paymentProvider, Provider<ReceiptSender> senderProvider) {
    return new BillDigitalReceiptSender_Factory(paymentProvider, senderProvider);
  }

  public static BillDigitalReceiptSender newInstance(
      ReceiptForLastPayment payment, ReceiptSender sender) {
    return new BillDigitalReceiptSender(payment, sender);
  }
}
