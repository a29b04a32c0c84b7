/*
 * Fills AudioPermissionCardView's presenter and appNameFormatter fields from two providers. The
 * fields are package-private, so the static setters in this package can assign them directly.
 */
package com.squareup.ui.systempermissions;

import com.squareup.util.AppNameFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPermissionCardView_MembersInjector implements MembersInjector<AudioPermissionCardView> {
  private final Provider<AudioPermissionCardScreen.Presenter> presenterProvider;

  private final Provider<AppNameFormatter> appNameFormatterProvider;

  public AudioPermissionCardView_MembersInjector(
      Provider<AudioPermissionCardScreen.Presenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.appNameFormatterProvider = appNameFormatterProvider;
  }

  public static MembersInjector<AudioPermissionCardView> create(
      Provider<AudioPermissionCardScreen.Presenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    return new AudioPermissionCardView_MembersInjector(presenterProvider, appNameFormatterProvider);
  }

  @Override
  public void injectMembers(AudioPermissionCardView instance) {
    // Each call pulls fresh values from both providers, so injecting the same view twice replaces
    // both fields.
    injectPresenter(instance, presenterProvider.get());
    injectAppNameFormatter(instance, appNameFormatterProvider.get());
  }

  public static void injectPresenter(AudioPermissionCardView instance,
      AudioPermissionCardScreen.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppNameFormatter(AudioPermissionCardView instance,
      AppNameFormatter appNameFormatter) {
    instance.appNameFormatter = appNameFormatter;
  }
}
