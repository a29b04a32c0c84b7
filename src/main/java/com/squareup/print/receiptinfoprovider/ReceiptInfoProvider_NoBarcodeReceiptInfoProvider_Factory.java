/*
 * Dagger factory for the NoBarcodeReceiptInfoProvider nested in ReceiptInfoProvider: get() builds
 * a new provider through newInstance() on every call, and create() returns one shared factory.
 */
package com.squareup.print.receiptinfoprovider;

import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider.NoBarcodeReceiptInfoProvider;

import dagger.internal.Factory;

public final class ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory implements Factory<NoBarcodeReceiptInfoProvider> {
  @Override
  public NoBarcodeReceiptInfoProvider get() {
    return newInstance();
  }

  public static ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoBarcodeReceiptInfoProvider newInstance() {
    return new NoBarcodeReceiptInfoProvider();
  }

  /**
   * The JVM initializes this holder class once, on first use by create(), so every create() call
   * returns the same factory instance.
   */
  private static final class InstanceHolder {
    private static final ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory INSTANCE = new ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory();
  }
}
