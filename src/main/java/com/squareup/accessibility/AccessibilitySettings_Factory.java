/*
 * Supplies AccessibilitySettings instances for Dagger. Each get() call pulls an Application and an
 * AccessibilityManager from their providers and hands them to newInstance, which calls the
 * constructor. create only wraps the two providers, and newInstance can be called directly when
 * both dependencies are already at hand.
 */
package com.squareup.accessibility;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilitySettings_Factory implements Factory<AccessibilitySettings> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AccessibilitySettings_Factory(Provider<Application> applicationProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AccessibilitySettings get() {
    // Providers are resolved on every call and nothing is cached here, so whether instances repeat
    // depends on how the bindings are scoped.
    return newInstance(applicationProvider.get(), accessibilityManagerProvider.get());
  }

  public static AccessibilitySettings_Factory create(
      Provider<Application> applicationProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AccessibilitySettings_Factory(applicationProvider, accessibilityManagerProvider);
  }

  public static AccessibilitySettings newInstance(
      Application application,
      AccessibilityManager accessibilityManager) {
    return new AccessibilitySettings(application, accessibilityManager);
  }
}
