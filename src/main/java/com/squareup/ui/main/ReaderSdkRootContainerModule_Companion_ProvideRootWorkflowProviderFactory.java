/*
 * Supplies a RootWorkflowProvider from the static provider on
 * ReaderSdkRootContainerModule.Companion and refuses a null result. The factory is stateless, and
 * create() always returns its one shared instance.
 */
package com.squareup.ui.main;

import com.squareup.container.inversion.RootWorkflowProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkRootContainerModule_Companion_ProvideRootWorkflowProviderFactory implements Factory<RootWorkflowProvider> {
  @Override
  public RootWorkflowProvider get() {
    // Each call delegates to the companion again, and nothing is memoized.
    return provideRootWorkflowProvider();
  }

  public static ReaderSdkRootContainerModule_Companion_ProvideRootWorkflowProviderFactory create() {
    // INSTANCE is built by the holder class on first use, which makes it lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static RootWorkflowProvider provideRootWorkflowProvider() {
    // A null from the companion throws NullPointerException with this message.
    return Preconditions.checkNotNull(ReaderSdkRootContainerModule.Companion.provideRootWorkflowProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkRootContainerModule_Companion_ProvideRootWorkflowProviderFactory INSTANCE = new ReaderSdkRootContainerModule_Companion_ProvideRootWorkflowProviderFactory();
  }
}
