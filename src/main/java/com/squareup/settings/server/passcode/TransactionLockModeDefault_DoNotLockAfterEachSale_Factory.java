/*
 * Dagger Factory for DoNotLockAfterEachSale, whose package-private constructor it can call because
 * it is in the same package; create() returns a lazily built shared factory and get() creates a
 * new object per call.
 */
package com.squareup.settings.server.passcode;

import dagger.internal.Factory;

public final class TransactionLockModeDefault_DoNotLockAfterEachSale_Factory implements Factory<TransactionLockModeDefault.DoNotLockAfterEachSale> {
  @Override
  public TransactionLockModeDefault.DoNotLockAfterEachSale get() {
    return newInstance();
  }

  public static TransactionLockModeDefault_DoNotLockAfterEachSale_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionLockModeDefault.DoNotLockAfterEachSale newInstance() {
    return new TransactionLockModeDefault.DoNotLockAfterEachSale();
  }

  private static final class InstanceHolder {
    private static final TransactionLockModeDefault_DoNotLockAfterEachSale_Factory INSTANCE = new TransactionLockModeDefault_DoNotLockAfterEachSale_Factory();
  }
}
