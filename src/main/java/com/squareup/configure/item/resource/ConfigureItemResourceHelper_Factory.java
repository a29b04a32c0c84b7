/*
 * Builds a ConfigureItemResourceHelper from a Res whenever Dagger asks for one; get() resolves the
 * Res through the stored provider and passes it to newInstance, so each call constructs a new
 * helper.
 */
package com.squareup.configure.item.resource;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureItemResourceHelper_Factory
    implements Factory<ConfigureItemResourceHelper> {
  private final Provider<Res> resProvider;

  public ConfigureItemResourceHelper_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public ConfigureItemResourceHelper get() {
    return newInstance(resProvider.get());
  }

  public static ConfigureItemResourceHelper_Factory create(Provider<Res> resProvider) {
    return new ConfigureItemResourceHelper_Factory(resProvider);
  }

  /**
   * Static path that skips provider lookup, for callers that already hold a resolved Res.
   */
  public static ConfigureItemResourceHelper newInstance(Res res) {
    return new ConfigureItemResourceHelper(res);
  }
}
