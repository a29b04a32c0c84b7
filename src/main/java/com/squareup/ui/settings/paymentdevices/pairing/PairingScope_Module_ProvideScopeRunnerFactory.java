/*
 * Dagger factory for PairingScope.Runner that delegates to
 * PairingScope.Module.provideScopeRunner(), which makes a new Runner on every call. A null result
 * is rejected by checkNotNull. create() hands out one shared factory, built lazily by
 * InstanceHolder on first use.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingScope_Module_ProvideScopeRunnerFactory
    implements Factory<PairingScope.Runner> {
  @Override
  public PairingScope.Runner get() {
    return provideScopeRunner();
  }

  public static PairingScope_Module_ProvideScopeRunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PairingScope.Runner provideScopeRunner() {
    return Preconditions.checkNotNull(PairingScope.Module.provideScopeRunner(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PairingScope_Module_ProvideScopeRunnerFactory INSTANCE =
        new PairingScope_Module_ProvideScopeRunnerFactory();
  }
}
