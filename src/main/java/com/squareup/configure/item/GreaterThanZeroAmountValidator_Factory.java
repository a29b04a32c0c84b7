/*
 * Supplies GreaterThanZeroAmountValidator instances for dependency injection. One shared factory,
 * created lazily in InstanceHolder, builds a new validator on every get call.
 */
package com.squareup.configure.item;

import dagger.internal.Factory;

public final class GreaterThanZeroAmountValidator_Factory
    implements Factory<GreaterThanZeroAmountValidator> {
  @Override public GreaterThanZeroAmountValidator get() {
    return newInstance();
  }

  public static GreaterThanZeroAmountValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GreaterThanZeroAmountValidator newInstance() {
    return new GreaterThanZeroAmountValidator();
  }

  /**
   * The holder class defers creating the singleton until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GreaterThanZeroAmountValidator_Factory INSTANCE =
        new GreaterThanZeroAmountValidator_Factory();
  }
}
