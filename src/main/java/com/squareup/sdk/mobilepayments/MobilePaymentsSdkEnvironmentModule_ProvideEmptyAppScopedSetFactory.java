/*
 * Supplies the Set<Scoped> returned by provideEmptyAppScopedSet on
 * MobilePaymentsSdkEnvironmentModule.INSTANCE, taking no inputs. create() always returns the
 * single lazily created holder instance, and a null set fails the not-null check.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import mortar.Scoped;

public final class MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory implements Factory<Set<Scoped>> {
  @Override
  public Set<Scoped> get() {
    return provideEmptyAppScopedSet();
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<Scoped> provideEmptyAppScopedSet() {
    // The set's contents are decided by the module method; this code only forwards them.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideEmptyAppScopedSet());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory INSTANCE = new MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory();
  }
}
