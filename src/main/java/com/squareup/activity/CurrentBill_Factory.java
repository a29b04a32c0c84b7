/*
 * Hands out a new CurrentBill on each get(). create() always returns one shared factory, built
 * when InstanceHolder is first loaded.
 */
package com.squareup.activity;

import dagger.internal.Factory;

public final class CurrentBill_Factory implements Factory<CurrentBill> {
  @Override
  public CurrentBill get() {
    return newInstance();
  }

  public static CurrentBill_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentBill newInstance() {
    return new CurrentBill();
  }

  private static final class InstanceHolder {
    private static final CurrentBill_Factory INSTANCE = new CurrentBill_Factory();
  }
}
