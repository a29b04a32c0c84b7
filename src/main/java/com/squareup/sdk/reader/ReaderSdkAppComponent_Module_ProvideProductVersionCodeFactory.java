/*
 * Supplies the module's int product version code and boxes it to Integer in get(). One shared
 * factory instance serves every create() call.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;

public final class ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideProductVersionCode();
  }

  public static ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * There is no null check because the value is a primitive int and cannot be null.
   */
  public static int provideProductVersionCode() {
    return ReaderSdkAppComponent.Module.provideProductVersionCode();
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory();
  }
}
