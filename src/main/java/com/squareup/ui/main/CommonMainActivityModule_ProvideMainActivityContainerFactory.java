/*
 * Obtains the LegacyPosContainer from its provider on each get() and returns that container's
 * presenter via provideMainActivityContainer.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMainActivityModule_ProvideMainActivityContainerFactory implements Factory<PosContainerPresenter> {
  private final Provider<LegacyPosContainer> containerProvider;

  public CommonMainActivityModule_ProvideMainActivityContainerFactory(
      Provider<LegacyPosContainer> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public PosContainerPresenter get() {
    // Requests the legacy container even when INVERT_MAIN_ACTIVITY selects the workflow container
    // elsewhere, because this path depends on LegacyPosContainer directly.
    return provideMainActivityContainer(containerProvider.get());
  }

  public static CommonMainActivityModule_ProvideMainActivityContainerFactory create(
      Provider<LegacyPosContainer> containerProvider) {
    return new CommonMainActivityModule_ProvideMainActivityContainerFactory(containerProvider);
  }

  public static PosContainerPresenter provideMainActivityContainer(LegacyPosContainer container) {
    // A null presenter from the container fails here with a NullPointerException.
    return Preconditions.checkNotNull(CommonMainActivityModule.provideMainActivityContainer(container), "Cannot return null from a non-@Nullable @Provides method");
  }
}
