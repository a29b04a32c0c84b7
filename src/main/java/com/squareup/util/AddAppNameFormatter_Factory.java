/*
 * Dagger Factory that builds an AddAppNameFormatter from a Res provider.
 */
package com.squareup.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAppNameFormatter_Factory implements Factory<AddAppNameFormatter> {
  private final Provider<Res> resProvider;

  public AddAppNameFormatter_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public AddAppNameFormatter get() {
    // Resolves Res and builds a new formatter on every call, so no instance is cached.
    return newInstance(resProvider.get());
  }

  public static AddAppNameFormatter_Factory create(Provider<Res> resProvider) {
    // Stores the provider without resolving it.
    return new AddAppNameFormatter_Factory(resProvider);
  }

  public static AddAppNameFormatter newInstance(Res res) {
    return new AddAppNameFormatter(res);
  }
}
