/*
 * Creates a RealPlayServicesVersions from a PackageManager pulled from an injected provider on
 * each get. The factory keeps that provider, so create makes a new factory instead of returning a
 * shared one.
 */
package com.squareup.firebase.versions;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPlayServicesVersions_Factory implements Factory<RealPlayServicesVersions> {
  private final Provider<PackageManager> packageManagerProvider;

  public RealPlayServicesVersions_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public RealPlayServicesVersions get() {
    return newInstance(packageManagerProvider.get());
  }

  public static RealPlayServicesVersions_Factory create(
      Provider<PackageManager> packageManagerProvider) {
    return new RealPlayServicesVersions_Factory(packageManagerProvider);
  }

  /**
   * Static entry point that skips the provider; the caller passes the PackageManager in directly.
   */
  public static RealPlayServicesVersions newInstance(PackageManager packageManager) {
    return new RealPlayServicesVersions(packageManager);
  }
}
