/*
 * Dagger factory for FailureMessageFactory. get() takes a Res from the held provider and passes it
 * to newInstance, so every get() call builds a separate FailureMessageFactory. create() and
 * newInstance() let callers wire one up or build one directly.
 */
package com.squareup.receiving;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FailureMessageFactory_Factory implements Factory<FailureMessageFactory> {
  private final Provider<Res> resProvider;

  public FailureMessageFactory_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public FailureMessageFactory get() {
    return newInstance(resProvider.get());
  }

  public static FailureMessageFactory_Factory create(Provider<Res> resProvider) {
    return new FailureMessageFactory_Factory(resProvider);
  }

  public static FailureMessageFactory newInstance(Res res) {
    return new FailureMessageFactory(res);
  }
}
