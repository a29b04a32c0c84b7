/*
 * Supplies EmoneyGlyphTextFactory objects, which take no dependencies. create() returns one lazily
 * built shared factory.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing;

import dagger.internal.Factory;

public final class EmoneyGlyphTextFactory_Factory implements Factory<EmoneyGlyphTextFactory> {
  @Override
  public EmoneyGlyphTextFactory get() {
    return newInstance();
  }

  public static EmoneyGlyphTextFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmoneyGlyphTextFactory newInstance() {
    return new EmoneyGlyphTextFactory();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first use of InstanceHolder, which the JVM performs once and thread-safely.
     */
    private static final EmoneyGlyphTextFactory_Factory INSTANCE = new EmoneyGlyphTextFactory_Factory();
  }
}
