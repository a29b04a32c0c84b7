/*
 * Adapts provideBackgroundsProvider to the Factory interface; each get() builds a new anonymous
 * provider through the module method.
 */
package com.squareup.ui.main;

import com.squareup.container.ContainerBackgroundsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMainActivityModule_ProvideBackgroundsProviderFactory implements Factory<ContainerBackgroundsProvider> {
  @Override
  public ContainerBackgroundsProvider get() {
    return provideBackgroundsProvider();
  }

  public static CommonMainActivityModule_ProvideBackgroundsProviderFactory create() {
    // Has no dependencies, so every create() caller gets the same instance held in InstanceHolder.
    return CommonMainActivityModule_ProvideBackgroundsProviderFactory.InstanceHolder.INSTANCE;
  }

  public static ContainerBackgroundsProvider provideBackgroundsProvider() {
    // Fails with a NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(CommonMainActivityModule.provideBackgroundsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonMainActivityModule_ProvideBackgroundsProviderFactory INSTANCE = new CommonMainActivityModule_ProvideBackgroundsProviderFactory();
  }
}
