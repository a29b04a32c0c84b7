/*
 * Resolves the PosContainer and passes it to provideFlow on each get(), so every call goes through
 * the container's getFlow() again.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class CommonMainActivityModule_ProvideFlowFactory implements Factory<Flow> {
  private final Provider<PosContainer> posContainerProvider;

  public CommonMainActivityModule_ProvideFlowFactory(Provider<PosContainer> posContainerProvider) {
    this.posContainerProvider = posContainerProvider;
  }

  @Override
  public Flow get() {
    return provideFlow(posContainerProvider.get());
  }

  public static CommonMainActivityModule_ProvideFlowFactory create(
      Provider<PosContainer> posContainerProvider) {
    return new CommonMainActivityModule_ProvideFlowFactory(posContainerProvider);
  }

  public static Flow provideFlow(PosContainer container) {
    // A null Flow already fails inside provideFlow with IllegalStateException, so that path never
    // reaches this check with null.
    return Preconditions.checkNotNull(CommonMainActivityModule.provideFlow(container), "Cannot return null from a non-@Nullable @Provides method");
  }
}
