/*
 * Supplies new, empty LoyaltyEnrollmentInitialData objects and, having no dependencies, shares one
 * factory instance from a nested holder class.
 */
package com.squareup.ui.buyer.loyalty;

import dagger.internal.Factory;

public final class LoyaltyEnrollmentInitialData_Factory implements Factory<LoyaltyEnrollmentInitialData> {
  @Override
  public LoyaltyEnrollmentInitialData get() {
    return newInstance();
  }

  public static LoyaltyEnrollmentInitialData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyEnrollmentInitialData newInstance() {
    return new LoyaltyEnrollmentInitialData();
  }

  /**
   * The JVM initializes this holder on first use, thread-safely, so INSTANCE is built once without
   * locking.
   */
  private static final class InstanceHolder {
    private static final LoyaltyEnrollmentInitialData_Factory INSTANCE = new LoyaltyEnrollmentInitialData_Factory();
  }
}
