/*
 * Fills the injected fields of an EnableDeviceSettingsView by assigning them directly, which works
 * because both fields are package-private. injectMembers resolves each provider once per view and
 * delegates to the static setters. Those setters can also be called on their own with values that
 * are already resolved.
 */
package com.squareup.ui.systempermissions;

import com.squareup.util.AppNameFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableDeviceSettingsView_MembersInjector implements MembersInjector<EnableDeviceSettingsView> {
  private final Provider<EnableDeviceSettingsPresenter> presenterProvider;

  private final Provider<AppNameFormatter> appNameFormatterProvider;

  public EnableDeviceSettingsView_MembersInjector(
      Provider<EnableDeviceSettingsPresenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.appNameFormatterProvider = appNameFormatterProvider;
  }

  public static MembersInjector<EnableDeviceSettingsView> create(
      Provider<EnableDeviceSettingsPresenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    return new EnableDeviceSettingsView_MembersInjector(presenterProvider, appNameFormatterProvider);
  }

  @Override
  public void injectMembers(EnableDeviceSettingsView instance) {
    // Each call takes fresh values from the providers; whether these are shared instances depends
    // on how the providers are bound.
    injectPresenter(instance, presenterProvider.get());
    injectAppNameFormatter(instance, appNameFormatterProvider.get());
  }

  public static void injectPresenter(EnableDeviceSettingsView instance,
      EnableDeviceSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppNameFormatter(EnableDeviceSettingsView instance,
      AppNameFormatter appNameFormatter) {
    instance.appNameFormatter = appNameFormatter;
  }
}
