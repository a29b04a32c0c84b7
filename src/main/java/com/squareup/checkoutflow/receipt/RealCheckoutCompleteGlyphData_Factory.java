/*
 * Dagger factory for RealCheckoutCompleteGlyphData, which takes no dependencies. A single shared
 * factory serves every caller, while get() still builds a new object each time.
 */
package com.squareup.checkoutflow.receipt;

import dagger.internal.Factory;

public final class RealCheckoutCompleteGlyphData_Factory implements Factory<RealCheckoutCompleteGlyphData> {
  @Override
  public RealCheckoutCompleteGlyphData get() {
    return newInstance();
  }

  public static RealCheckoutCompleteGlyphData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealCheckoutCompleteGlyphData newInstance() {
    return new RealCheckoutCompleteGlyphData();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it. JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final RealCheckoutCompleteGlyphData_Factory INSTANCE = new RealCheckoutCompleteGlyphData_Factory();
  }
}
