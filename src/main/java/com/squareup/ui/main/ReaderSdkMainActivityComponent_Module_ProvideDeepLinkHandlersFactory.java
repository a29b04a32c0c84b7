/*
 * Supplies Dagger with the list of deep link handlers from the Module's provideDeepLinkHandlers
 * method, after a null check.
 */
package com.squareup.ui.main;

import com.squareup.deeplinks.DeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReaderSdkMainActivityComponent_Module_ProvideDeepLinkHandlersFactory implements Factory<List<DeepLinkHandler>> {
  @Override
  public List<DeepLinkHandler> get() {
    // Each call returns the same empty immutable list, so code that tries to add a handler to it
    // throws UnsupportedOperationException.
    return provideDeepLinkHandlers();
  }

  public static ReaderSdkMainActivityComponent_Module_ProvideDeepLinkHandlersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<DeepLinkHandler> provideDeepLinkHandlers() {
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.provideDeepLinkHandlers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This holds the single shared factory, which is created lazily the first time create() touches
   * the holder class.
   */
  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_ProvideDeepLinkHandlersFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_ProvideDeepLinkHandlersFactory();
  }
}
