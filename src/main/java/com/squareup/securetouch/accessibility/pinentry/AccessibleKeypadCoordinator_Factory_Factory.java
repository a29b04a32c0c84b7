/*
 * Supplies AccessibleKeypadCoordinator.Factory for Dagger by combining a BuyerLocaleOverride, an
 * RxJava Scheduler, a GlassSpinner and AccessibilitySettings. get() resolves the four providers
 * left to right and passes their values to newInstance, which constructs a new coordinator factory
 * on each call. create mirrors the public constructor.
 */
package com.squareup.securetouch.accessibility.pinentry;

import com.squareup.accessibility.AccessibilitySettings;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.register.widgets.GlassSpinner;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccessibleKeypadCoordinator_Factory_Factory implements Factory<AccessibleKeypadCoordinator.Factory> {
  private final Provider<BuyerLocaleOverride> localeOverrideProvider;

  /**
   * Which Scheduler arrives here is decided entirely by the provider passed in, and this class
   * does no thread switching itself.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<GlassSpinner> spinnerProvider;

  private final Provider<AccessibilitySettings> settingsProvider;

  public AccessibleKeypadCoordinator_Factory_Factory(
      Provider<BuyerLocaleOverride> localeOverrideProvider,
      Provider<Scheduler> schedulerProvider, Provider<GlassSpinner> spinnerProvider,
      Provider<AccessibilitySettings> settingsProvider) {
    this.localeOverrideProvider = localeOverrideProvider;
    this.schedulerProvider = schedulerProvider;
    this.spinnerProvider = spinnerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccessibleKeypadCoordinator.Factory get() {
    return newInstance(localeOverrideProvider.get(), schedulerProvider.get(), spinnerProvider.get(), settingsProvider.get());
  }

  public static AccessibleKeypadCoordinator_Factory_Factory create(
      Provider<BuyerLocaleOverride> localeOverrideProvider,
      Provider<Scheduler> schedulerProvider, Provider<GlassSpinner> spinnerProvider,
      Provider<AccessibilitySettings> settingsProvider) {
    return new AccessibleKeypadCoordinator_Factory_Factory(localeOverrideProvider, schedulerProvider, spinnerProvider, settingsProvider);
  }

  public static AccessibleKeypadCoordinator.Factory newInstance(
      BuyerLocaleOverride localeOverride, Scheduler scheduler, GlassSpinner spinner,
      AccessibilitySettings settings) {
    // The four parameter types all differ, so the compiler rejects a call that passes them in the
    // wrong order.
    return new AccessibleKeypadCoordinator.Factory(localeOverride, scheduler, spinner, settings);
  }
}
