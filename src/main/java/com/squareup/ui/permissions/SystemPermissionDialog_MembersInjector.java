/*
 * Fills SystemPermissionDialog's injected field for Dagger. injectMembers asks the provider for an
 * AppNameFormatter on each call and assigns it straight to the package-visible field.
 */
package com.squareup.ui.permissions;

import com.squareup.util.AppNameFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPermissionDialog_MembersInjector implements MembersInjector<SystemPermissionDialog> {
  private final Provider<AppNameFormatter> appNameFormatterProvider;

  public SystemPermissionDialog_MembersInjector(Provider<AppNameFormatter> appNameFormatterProvider) {
    this.appNameFormatterProvider = appNameFormatterProvider;
  }

  public static MembersInjector<SystemPermissionDialog> create(
      Provider<AppNameFormatter> appNameFormatterProvider) {
    return new SystemPermissionDialog_MembersInjector(appNameFormatterProvider);
  }

  @Override
  public void injectMembers(SystemPermissionDialog instance) {
    injectAppNameFormatter(instance, appNameFormatterProvider.get());
  }

  /**
   * Static, so a component can assign a formatter it already holds without building an injector;
   * it writes the field directly.
   */
  public static void injectAppNameFormatter(SystemPermissionDialog instance,
      AppNameFormatter appNameFormatter) {
    instance.appNameFormatter = appNameFormatter;
  }
}
