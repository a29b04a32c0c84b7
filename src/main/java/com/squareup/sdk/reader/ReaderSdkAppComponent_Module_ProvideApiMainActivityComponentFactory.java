/*
 * Supplies a Class value for the map contribution made by the module's
 * provideApiMainActivityComponent, which in turn returns ReaderSdkMainActivityComponent's class;
 * the not-null check rejects a null result. The factory has no state, so it is shared: create
 * returns one lazily built instance.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideApiMainActivityComponentFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideApiMainActivityComponent();
  }

  public static ReaderSdkAppComponent_Module_ProvideApiMainActivityComponentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<?> provideApiMainActivityComponent() {
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideApiMainActivityComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideApiMainActivityComponentFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideApiMainActivityComponentFactory();
  }
}
