/*
 * Sets AboutDeviceSettingsView's presenter and appNameFormatter fields from two providers. The
 * fields are package-private, so these static setters in the same package can assign them
 * directly.
 */
package com.squareup.ui.systempermissions;

import com.squareup.util.AppNameFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutDeviceSettingsView_MembersInjector implements MembersInjector<AboutDeviceSettingsView> {
  private final Provider<AboutDeviceSettingsPresenter> presenterProvider;

  private final Provider<AppNameFormatter> appNameFormatterProvider;

  public AboutDeviceSettingsView_MembersInjector(Provider<AboutDeviceSettingsPresenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.appNameFormatterProvider = appNameFormatterProvider;
  }

  public static MembersInjector<AboutDeviceSettingsView> create(
      Provider<AboutDeviceSettingsPresenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    return new AboutDeviceSettingsView_MembersInjector(presenterProvider, appNameFormatterProvider);
  }

  @Override
  public void injectMembers(AboutDeviceSettingsView instance) {
    // Each call pulls fresh values from the providers, so injecting the same view twice replaces
    // both fields.
    injectPresenter(instance, presenterProvider.get());
    injectAppNameFormatter(instance, appNameFormatterProvider.get());
  }

  public static void injectPresenter(AboutDeviceSettingsView instance,
      AboutDeviceSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppNameFormatter(AboutDeviceSettingsView instance,
      AppNameFormatter appNameFormatter) {
    instance.appNameFormatter = appNameFormatter;
  }
}
