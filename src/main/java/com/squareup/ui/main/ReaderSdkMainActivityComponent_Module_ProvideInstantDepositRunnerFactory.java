/*
 * Supplies Dagger with an InstantDepositRunner by forwarding the Module's NOT_SUPPORTED constant
 * through a null check.
 */
package com.squareup.ui.main;

import com.squareup.instantdeposit.InstantDepositRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_ProvideInstantDepositRunnerFactory implements Factory<InstantDepositRunner> {
  @Override
  public InstantDepositRunner get() {
    return provideInstantDepositRunner();
  }

  public static ReaderSdkMainActivityComponent_Module_ProvideInstantDepositRunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstantDepositRunner provideInstantDepositRunner() {
    // The Module method returns a constant, so this check would fail only if that constant were
    // null.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.provideInstantDepositRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers creating the shared factory until create() first runs, and then reuses
   * that one instance.
   */
  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_ProvideInstantDepositRunnerFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_ProvideInstantDepositRunnerFactory();
  }
}
