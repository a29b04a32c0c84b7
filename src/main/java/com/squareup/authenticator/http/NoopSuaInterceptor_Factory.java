/*
 * Dagger factory whose get() delegates to newInstance() for a fresh NoopSuaInterceptor each time,
 * while create() hands back a single factory kept in a lazily loaded holder.
 */
package com.squareup.authenticator.http;

import dagger.internal.Factory;

public final class NoopSuaInterceptor_Factory
    implements Factory<NoopSuaInterceptor> {
  @Override
  public NoopSuaInterceptor get() {
    return newInstance();
  }

  public static NoopSuaInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopSuaInterceptor newInstance() {
    return new NoopSuaInterceptor();
  }

  private static final class InstanceHolder {
    private static final NoopSuaInterceptor_Factory INSTANCE = new NoopSuaInterceptor_Factory();
  }
}
