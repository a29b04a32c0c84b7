/*
 * Turns an EmvScope.Runner into the PinPresenter.PinListener that the PIN pad presenter needs, by
 * passing the runner to the module's providePinListener. A null listener throws
 * NullPointerException instead of being returned.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.ui.buyer.emv.pinpad.PinPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmvScope_Module_ProvidePinListenerFactory
    implements Factory<PinPresenter.PinListener> {
  private final EmvScope.Module module;

  private final Provider<EmvScope.Runner> runnerProvider;

  public EmvScope_Module_ProvidePinListenerFactory(
      EmvScope.Module module, Provider<EmvScope.Runner> runnerProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public PinPresenter.PinListener get() {
    // The runner is fetched before the module call, so building it, with all of its own
    // dependencies, happens first on every get().
    return providePinListener(module, runnerProvider.get());
  }

  public static EmvScope_Module_ProvidePinListenerFactory create(
      EmvScope.Module module, Provider<EmvScope.Runner> runnerProvider) {
    return new EmvScope_Module_ProvidePinListenerFactory(module, runnerProvider);
  }

  public static PinPresenter.PinListener providePinListener(
      EmvScope.Module instance, EmvScope.Runner runner) {
    return Preconditions.checkNotNull(instance.providePinListener(runner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
