/*
 * Supplies the Set<Scoped> returned by provideEmptyLoggedInScopedSet on
 * MobilePaymentsSdkEnvironmentModule.INSTANCE, taking no inputs. create() always returns the one
 * shared holder instance.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import mortar.Scoped;

public final class MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory implements Factory<Set<Scoped>> {
  @Override
  public Set<Scoped> get() {
    return provideEmptyLoggedInScopedSet();
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<Scoped> provideEmptyLoggedInScopedSet() {
    // It has the same shape as the app-scoped set factory; only the module method called differs.
    // A null set throws here.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideEmptyLoggedInScopedSet());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory INSTANCE = new MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory();
  }
}
