package com.squareup.tenderpayment.invoices;

import dagger.internal.Factory;

/**
 * With no dependencies, one shared factory instance is enough; each get() returns a new setting.
 */
public final class NoInvoiceTenderSetting_Factory implements Factory<NoInvoiceTenderSetting> {
  @Override
  public NoInvoiceTenderSetting get() {
    return newInstance();
  }

  public static NoInvoiceTenderSetting_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoInvoiceTenderSetting newInstance() {
    return new NoInvoiceTenderSetting();
  }

  private static final class InstanceHolder {
    private static final NoInvoiceTenderSetting_Factory INSTANCE = new NoInvoiceTenderSetting_Factory();
  }
}
