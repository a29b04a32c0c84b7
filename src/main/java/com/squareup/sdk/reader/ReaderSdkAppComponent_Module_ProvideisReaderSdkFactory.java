/*
 * Supplies the module's boolean flag, which get() boxes to Boolean. The factory holds no state,
 * and create() always returns the same instance.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;

public final class ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideisReaderSdk();
  }

  public static ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive, so unlike the reference-typed factories there is no null check.
   */
  public static boolean provideisReaderSdk() {
    return ReaderSdkAppComponent.Module.provideisReaderSdk();
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory();
  }
}
