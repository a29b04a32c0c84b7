/*
 * Dagger factory for the dependency-free RealBuyerLanguageSelectionViewFactory. create hands out
 * one shared factory, while each get builds a fresh view factory.
 */
package com.squareup.buyer.language;

import dagger.internal.Factory;

public final class RealBuyerLanguageSelectionViewFactory_Factory implements Factory<RealBuyerLanguageSelectionViewFactory> {
  @Override
  public RealBuyerLanguageSelectionViewFactory get() {
    return newInstance();
  }

  public static RealBuyerLanguageSelectionViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealBuyerLanguageSelectionViewFactory newInstance() {
    return new RealBuyerLanguageSelectionViewFactory();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final RealBuyerLanguageSelectionViewFactory_Factory INSTANCE = new RealBuyerLanguageSelectionViewFactory_Factory();
  }
}
