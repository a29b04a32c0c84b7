/*
 * Supplies the SDK application id String by delegating to the module's static applicationId method
 * and rejecting a null result with a NullPointerException. The factory has no state, so create
 * returns one shared instance that a nested holder class builds lazily.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ApplicationIdFactory implements Factory<String> {
  @Override
  public String get() {
    return applicationId();
  }

  public static ReaderSdkAppComponent_Module_ApplicationIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String applicationId() {
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.applicationId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ApplicationIdFactory INSTANCE = new ReaderSdkAppComponent_Module_ApplicationIdFactory();
  }
}
