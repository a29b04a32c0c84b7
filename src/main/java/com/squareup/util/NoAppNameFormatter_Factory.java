/*
 * Builds a NoAppNameFormatter on each get(), reading Res from the injected provider every time and
 * passing it to the constructor.
 */
package com.squareup.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoAppNameFormatter_Factory implements Factory<NoAppNameFormatter> {
  private final Provider<Res> resProvider;

  public NoAppNameFormatter_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public NoAppNameFormatter get() {
    return newInstance(resProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider; nothing is cached.
   */
  public static NoAppNameFormatter_Factory create(Provider<Res> resProvider) {
    return new NoAppNameFormatter_Factory(resProvider);
  }

  public static NoAppNameFormatter newInstance(Res res) {
    return new NoAppNameFormatter(res);
  }
}
