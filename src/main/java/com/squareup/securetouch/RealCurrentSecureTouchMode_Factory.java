/*
 * create() hands out one shared factory whose get() constructs a new RealCurrentSecureTouchMode on
 * each call; nothing in this class reuses a mode between calls.
 */
package com.squareup.securetouch;

import dagger.internal.Factory;

public final class RealCurrentSecureTouchMode_Factory implements Factory<RealCurrentSecureTouchMode> {
  @Override
  public RealCurrentSecureTouchMode get() {
    return newInstance();
  }

  public static RealCurrentSecureTouchMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealCurrentSecureTouchMode newInstance() {
    return new RealCurrentSecureTouchMode();
  }

  private static final class InstanceHolder {
    private static final RealCurrentSecureTouchMode_Factory INSTANCE = new RealCurrentSecureTouchMode_Factory();
  }
}
