/*
 * Supplies the LoyaltyEnrollmentWorkflow bound by NoopLoyaltyEnrollmentModule; get() goes through
 * the static provider method, so both paths share the same null check.
 */
package com.squareup.loyalty.enrollment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentWorkflowFactory
    implements Factory<LoyaltyEnrollmentWorkflow> {
  private final NoopLoyaltyEnrollmentModule module;

  public NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentWorkflowFactory(
      NoopLoyaltyEnrollmentModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyEnrollmentWorkflow get() {
    // No result is cached here, so the module is called again on every get().
    return provideLoyaltyEnrollmentWorkflow(module);
  }

  public static NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentWorkflowFactory create(
      NoopLoyaltyEnrollmentModule module) {
    return new NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentWorkflowFactory(module);
  }

  public static LoyaltyEnrollmentWorkflow provideLoyaltyEnrollmentWorkflow(
      NoopLoyaltyEnrollmentModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLoyaltyEnrollmentWorkflow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
