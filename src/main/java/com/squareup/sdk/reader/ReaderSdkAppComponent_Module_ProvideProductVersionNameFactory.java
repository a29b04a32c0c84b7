/*
 * Supplies the product version name String from ReaderSdkAppComponent.Module. The factory is
 * stateless, create() returns a single shared instance, and each get() calls the module afresh.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideProductVersionName();
  }

  public static ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideProductVersionName() {
    // Null is rejected with NullPointerException, so consumers may assume the name is non-null.
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideProductVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory();
  }
}
