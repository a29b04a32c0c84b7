/*
 * Supplies a Class<?> value from ReaderSdkAppComponent.Module through a stateless factory.
 * create() hands out one shared instance, and every get() asks the module again and fails on null.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideMainActivityComponentFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMainActivityComponent();
  }

  public static ReaderSdkAppComponent_Module_ProvideMainActivityComponentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<?> provideMainActivityComponent() {
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideMainActivityComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class, and class
   * initialization makes that happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideMainActivityComponentFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideMainActivityComponentFactory();
  }
}
