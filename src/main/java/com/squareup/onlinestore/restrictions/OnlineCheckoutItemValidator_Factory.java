/*
 * Creates OnlineCheckoutItemValidator through its no-argument constructor, while the factory
 * itself is one shared object. Each get call returns a new validator, because newInstance calls
 * new every time.
 */
package com.squareup.onlinestore.restrictions;

import dagger.internal.Factory;

public final class OnlineCheckoutItemValidator_Factory implements Factory<OnlineCheckoutItemValidator> {
  @Override
  public OnlineCheckoutItemValidator get() {
    return newInstance();
  }

  public static OnlineCheckoutItemValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineCheckoutItemValidator newInstance() {
    return new OnlineCheckoutItemValidator();
  }

  private static final class InstanceHolder {
    private static final OnlineCheckoutItemValidator_Factory INSTANCE = new OnlineCheckoutItemValidator_Factory();
  }
}
