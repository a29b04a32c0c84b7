/*
 * Supplies the Set of Mortar Scoped objects returned by provideLoggedInScopeForMortar on the
 * MobilePaymentsSdkEnvironmentLoggedInModule singleton. The factory takes no dependencies, so
 * create() always returns the single holder instance.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import mortar.Scoped;

public final class MobilePaymentsSdkEnvironmentLoggedInModule_ProvideLoggedInScopeForMortarFactory implements Factory<Set<Scoped>> {
  @Override
  public Set<Scoped> get() {
    return provideLoggedInScopeForMortar();
  }

  public static MobilePaymentsSdkEnvironmentLoggedInModule_ProvideLoggedInScopeForMortarFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<Scoped> provideLoggedInScopeForMortar() {
    // The module is reached through its INSTANCE field rather than a Companion. A null set fails
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentLoggedInModule.INSTANCE.provideLoggedInScopeForMortar());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkEnvironmentLoggedInModule_ProvideLoggedInScopeForMortarFactory INSTANCE = new MobilePaymentsSdkEnvironmentLoggedInModule_ProvideLoggedInScopeForMortarFactory();
  }
}
