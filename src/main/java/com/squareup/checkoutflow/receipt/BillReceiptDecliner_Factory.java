/*
 * Dagger factory for BillReceiptDecliner with the same shape as the digital sender's factory. The
 * same two dependencies, a ReceiptForLastPayment and a ReceiptSender, are read from providers on
 * each get() and passed to the constructor through newInstance().
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.payment.ReceiptForLastPayment;
import com.squareup.receipt.ReceiptSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillReceiptDecliner_Factory implements Factory<BillReceiptDecliner> {
  private final Provider<ReceiptForLastPayment> paymentProvider;

  private final Provider<ReceiptSender> senderProvider;

  public BillReceiptDecliner_Factory(
      Provider<ReceiptForLastPayment> paymentProvider, Provider<ReceiptSender> senderProvider) {
    this.paymentProvider = paymentProvider;
    this.senderProvider = senderProvider;
  }

  @Override
  public BillReceiptDecliner get() {
    // Providers are looked up again on each call; the factory holds only the providers and never a
    // built decliner.
    return newInstance(paymentProvider.get(), senderProvider.get());
  }

  public static BillReceiptDecliner_Factory create(
      Provider<ReceiptForLastPayment> paymentProvider, Provider<ReceiptSender> senderProvider) {
    return new BillReceiptDecliner_Factory(paymentProvider, senderProvider);
  }

  public static BillReceiptDecliner newInstance(
      ReceiptForLastPayment payment, ReceiptSender sender) {
    return new BillReceiptDecliner(payment, sender);
  }
}
