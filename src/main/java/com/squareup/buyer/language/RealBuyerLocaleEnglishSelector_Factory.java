/*
 * Dagger factory for the dependency-free RealBuyerLocaleEnglishSelector. create always returns the
 * same lazily held factory, while get constructs a new selector on each call.
 */
package com.squareup.buyer.language;

import dagger.internal.Factory;

public final class RealBuyerLocaleEnglishSelector_Factory implements Factory<RealBuyerLocaleEnglishSelector> {
  @Override
  public RealBuyerLocaleEnglishSelector get() {
    return newInstance();
  }

  public static RealBuyerLocaleEnglishSelector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealBuyerLocaleEnglishSelector newInstance() {
    return new RealBuyerLocaleEnglishSelector();
  }

  /**
   * Initialized only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RealBuyerLocaleEnglishSelector_Factory INSTANCE = new RealBuyerLocaleEnglishSelector_Factory();
  }
}
