/*
 * Produces SecureTouchModeSelectionLayoutRunner.Factory from AccessibilitySettings and an RxJava
 * Scheduler; the result is one of the four inputs to RealSecureTouchViewFactory. Both providers
 * are resolved on every get(), which builds a new nested factory.
 */
package com.squareup.securetouch;

import com.squareup.accessibility.AccessibilitySettings;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SecureTouchModeSelectionLayoutRunner_Factory_Factory implements Factory<SecureTouchModeSelectionLayoutRunner.Factory> {
  private final Provider<AccessibilitySettings> settingsProvider;

  /**
   * Requested by the bare Scheduler type with no qualifier, so it receives the graph's single
   * unqualified Scheduler binding; a second unqualified binding would make Dagger reject the graph
   * as a duplicate.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SecureTouchModeSelectionLayoutRunner_Factory_Factory(
      Provider<AccessibilitySettings> settingsProvider, Provider<Scheduler> schedulerProvider) {
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecureTouchModeSelectionLayoutRunner.Factory get() {
    return newInstance(settingsProvider.get(), schedulerProvider.get());
  }

  public static SecureTouchModeSelectionLayoutRunner_Factory_Factory create(
      Provider<AccessibilitySettings> settingsProvider, Provider<Scheduler> schedulerProvider) {
    return new SecureTouchModeSelectionLayoutRunner_Factory_Factory(settingsProvider, schedulerProvider);
  }

  public static SecureTouchModeSelectionLayoutRunner.Factory newInstance(
      AccessibilitySettings settings, Scheduler scheduler) {
    return new SecureTouchModeSelectionLayoutRunner.Factory(settings, scheduler);
  }
}
