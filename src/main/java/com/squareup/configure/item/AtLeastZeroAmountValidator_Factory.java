/*
 * Supplies AtLeastZeroAmountValidator instances for injection. create always returns the one
 * factory held by the lazily loaded holder class, while each get call builds a new validator.
 */
package com.squareup.configure.item;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtLeastZeroAmountValidator_Factory implements Factory<AtLeastZeroAmountValidator> {
  @Override
  public AtLeastZeroAmountValidator get() {
    return newInstance();
  }

  public static AtLeastZeroAmountValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtLeastZeroAmountValidator newInstance() {
    return new AtLeastZeroAmountValidator();
  }

  private static final class InstanceHolder {
    private static final AtLeastZeroAmountValidator_Factory INSTANCE = new AtLeastZeroAmountValidator_Factory();
  }
}
