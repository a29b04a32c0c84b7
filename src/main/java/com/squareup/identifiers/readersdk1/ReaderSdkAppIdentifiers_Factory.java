package com.squareup.identifiers.readersdk1;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that takes the Application from its provider on every get and wraps it in a new
 * identifiers object.
 */
public final class ReaderSdkAppIdentifiers_Factory
    implements Factory<ReaderSdkAppIdentifiers> {
  private final Provider<Application> contextProvider;

  public ReaderSdkAppIdentifiers_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReaderSdkAppIdentifiers get() {
    return newInstance(contextProvider.get());
  }

  public static ReaderSdkAppIdentifiers_Factory create(
      Provider<Application> contextProvider) {
    return new ReaderSdkAppIdentifiers_Factory(contextProvider);
  }

  public static ReaderSdkAppIdentifiers newInstance(Application context) {
    return new ReaderSdkAppIdentifiers(context);
  }
}
