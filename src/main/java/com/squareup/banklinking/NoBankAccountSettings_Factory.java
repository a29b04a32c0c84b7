/*
 * Factory that builds a new NoBankAccountSettings on each get call. create hands out a single
 * shared factory instance, made when the nested holder class is first used.
 */
package com.squareup.banklinking;

import dagger.internal.Factory;

public final class NoBankAccountSettings_Factory implements Factory<NoBankAccountSettings> {
  @Override
  public NoBankAccountSettings get() {
    return newInstance();
  }

  public static NoBankAccountSettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoBankAccountSettings newInstance() {
    return new NoBankAccountSettings();
  }

  private static final class InstanceHolder {
    private static final NoBankAccountSettings_Factory INSTANCE = new NoBankAccountSettings_Factory();
  }
}
