/*
 * Builds FingerprintVerifier instances for Dagger from a PackageManager provider. create() wraps
 * the provider, get() fetches a PackageManager on each call and hands it to newInstance(), and
 * newInstance() calls the package-private constructor, which this class can reach because it
 * shares the package.
 */
package com.squareup.api;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintVerifier_Factory implements Factory<FingerprintVerifier> {
  private final Provider<PackageManager> packageManagerProvider;

  public FingerprintVerifier_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public FingerprintVerifier get() {
    return newInstance(packageManagerProvider.get());
  }

  public static FingerprintVerifier_Factory create(
      Provider<PackageManager> packageManagerProvider) {
    return new FingerprintVerifier_Factory(packageManagerProvider);
  }

  public static FingerprintVerifier newInstance(PackageManager packageManager) {
    return new FingerprintVerifier(packageManager);
  }
}
