/*
 * Hands Dagger one shared factory object that builds
 * ReceiptSmsMarketingSpinnerLayoutRunner.Factory instances, which take no dependencies, so a new
 * one comes from every get().
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner;

import dagger.internal.Factory;

public final class ReceiptSmsMarketingSpinnerLayoutRunner_Factory_Factory implements Factory<ReceiptSmsMarketingSpinnerLayoutRunner.Factory> {
  @Override
  public ReceiptSmsMarketingSpinnerLayoutRunner.Factory get() {
    return newInstance();
  }

  public static ReceiptSmsMarketingSpinnerLayoutRunner_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptSmsMarketingSpinnerLayoutRunner.Factory newInstance() {
    return new ReceiptSmsMarketingSpinnerLayoutRunner.Factory();
  }

  /**
   * The holder class creates the shared instance lazily on first access, and class initialization
   * makes sure it is built only once.
   */
  private static final class InstanceHolder {
    private static final ReceiptSmsMarketingSpinnerLayoutRunner_Factory_Factory INSTANCE = new ReceiptSmsMarketingSpinnerLayoutRunner_Factory_Factory();
  }
}
