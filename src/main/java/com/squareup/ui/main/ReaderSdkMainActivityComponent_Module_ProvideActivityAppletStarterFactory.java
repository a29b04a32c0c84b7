/*
 * Supplies Dagger with the ActivityAppletStarter from the Module's provideActivityAppletStarter
 * method, rejecting null.
 */
package com.squareup.ui.main;

import com.squareup.ui.activity.ActivityAppletStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkMainActivityComponent_Module_ProvideActivityAppletStarterFactory implements Factory<ActivityAppletStarter> {
  @Override
  public ActivityAppletStarter get() {
    // Every get() yields the same ActivityAppletStarter.NotSupported.INSTANCE object, because the
    // Module method returns that singleton.
    return provideActivityAppletStarter();
  }

  public static ReaderSdkMainActivityComponent_Module_ProvideActivityAppletStarterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityAppletStarter provideActivityAppletStarter() {
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.provideActivityAppletStarter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder is initialised lazily by the class loader, which creates exactly one instance of
   * this factory.
   */
  private static final class InstanceHolder {
    private static final ReaderSdkMainActivityComponent_Module_ProvideActivityAppletStarterFactory INSTANCE = new ReaderSdkMainActivityComponent_Module_ProvideActivityAppletStarterFactory();
  }
}
