/*
 * Hands Dagger one shared factory object that builds ShortReceiptAutoCloseProvider instances;
 * get() makes a new provider on every call, because the factory keeps no state of its own.
 */
package com.squareup.checkoutflow.receipt;

import dagger.internal.Factory;

public final class ShortReceiptAutoCloseProvider_Factory implements Factory<ShortReceiptAutoCloseProvider> {
  @Override
  public ShortReceiptAutoCloseProvider get() {
    return newInstance();
  }

  public static ShortReceiptAutoCloseProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortReceiptAutoCloseProvider newInstance() {
    return new ShortReceiptAutoCloseProvider();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization makes sure that happens only once.
   */
  private static final class InstanceHolder {
    private static final ShortReceiptAutoCloseProvider_Factory INSTANCE = new ShortReceiptAutoCloseProvider_Factory();
  }
}
