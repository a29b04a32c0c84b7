/*
 * Provides LoggingModule.Companion's view hierarchy string through a shared, stateless factory.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;

public final class LoggingModule_Companion_ProvideViewHierarchyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewHierarchy();
  }

  public static LoggingModule_Companion_ProvideViewHierarchyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideViewHierarchy() {
    // No null check wraps this call, unlike the sibling factories, so a null String from the
    // module reaches the caller unchanged.
    return LoggingModule.Companion.provideViewHierarchy();
  }

  private static final class InstanceHolder {
    private static final LoggingModule_Companion_ProvideViewHierarchyFactory INSTANCE = new LoggingModule_Companion_ProvideViewHierarchyFactory();
  }
}
