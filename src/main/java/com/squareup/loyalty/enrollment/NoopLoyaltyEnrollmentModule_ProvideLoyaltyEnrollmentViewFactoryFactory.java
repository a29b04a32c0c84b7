/*
 * Supplies the LoyaltyEnrollmentViewFactory bound by NoopLoyaltyEnrollmentModule to Dagger: get()
 * forwards to the static provider method, which calls the module and refuses a null result.
 */
package com.squareup.loyalty.enrollment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentViewFactoryFactory
    implements Factory<LoyaltyEnrollmentViewFactory> {
  /**
   * Module whose provideLoyaltyEnrollmentViewFactory is called again on every get().
   */
  private final NoopLoyaltyEnrollmentModule module;

  public NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentViewFactoryFactory(
      NoopLoyaltyEnrollmentModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyEnrollmentViewFactory get() {
    return provideLoyaltyEnrollmentViewFactory(module);
  }

  public static NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentViewFactoryFactory create(
      NoopLoyaltyEnrollmentModule module) {
    return new NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentViewFactoryFactory(module);
  }

  public static LoyaltyEnrollmentViewFactory provideLoyaltyEnrollmentViewFactory(
      NoopLoyaltyEnrollmentModule instance) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideLoyaltyEnrollmentViewFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
