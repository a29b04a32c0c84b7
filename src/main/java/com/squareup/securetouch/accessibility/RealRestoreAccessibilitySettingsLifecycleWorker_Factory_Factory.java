/*
 * Supplies a RealRestoreAccessibilitySettingsLifecycleWorker.Factory through Dagger's Factory
 * interface. The settings provider held since construction is asked once per get() call. Its value
 * goes to newInstance, which builds a new Factory on every call.
 */
package com.squareup.securetouch.accessibility;

import com.squareup.accessibility.AccessibilitySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealRestoreAccessibilitySettingsLifecycleWorker_Factory_Factory implements Factory<RealRestoreAccessibilitySettingsLifecycleWorker.Factory> {
  /**
   * The provider is stored unchecked, so a null provider only fails with a NullPointerException
   * once get() runs.
   */
  private final Provider<AccessibilitySettings> settingsProvider;

  public RealRestoreAccessibilitySettingsLifecycleWorker_Factory_Factory(
      Provider<AccessibilitySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RealRestoreAccessibilitySettingsLifecycleWorker.Factory get() {
    return newInstance(settingsProvider.get());
  }

  public static RealRestoreAccessibilitySettingsLifecycleWorker_Factory_Factory create(
      Provider<AccessibilitySettings> settingsProvider) {
    return new RealRestoreAccessibilitySettingsLifecycleWorker_Factory_Factory(settingsProvider);
  }

  public static RealRestoreAccessibilitySettingsLifecycleWorker.Factory newInstance(
      AccessibilitySettings settings) {
    return new RealRestoreAccessibilitySettingsLifecycleWorker.Factory(settings);
  }
}
