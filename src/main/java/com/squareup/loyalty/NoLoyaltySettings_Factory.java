/*
 * Dagger factory for NoLoyaltySettings, which needs no dependencies; one lazily created factory
 * instance is shared, and each get builds a new settings object.
 */
package com.squareup.loyalty;

import dagger.internal.Factory;

public final class NoLoyaltySettings_Factory implements Factory<NoLoyaltySettings> {
  @Override
  public NoLoyaltySettings get() {
    return newInstance();
  }

  public static NoLoyaltySettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoLoyaltySettings newInstance() {
    return new NoLoyaltySettings();
  }

  private static final class InstanceHolder {
    private static final NoLoyaltySettings_Factory INSTANCE = new NoLoyaltySettings_Factory();
  }
}
