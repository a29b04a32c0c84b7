/*
 * Fills the two injected fields of SystemPermissionRevokedView from the providers given at
 * construction. injectMembers takes one value from each provider, the presenter first and then the
 * formatter, and writes them straight into the fields. The static inject methods let a caller set
 * one field with a value it already holds. create returns the same object as the constructor.
 */
package com.squareup.ui.systempermissions;

import com.squareup.util.AppNameFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPermissionRevokedView_MembersInjector implements MembersInjector<SystemPermissionRevokedView> {
  private final Provider<SystemPermissionRevokedPresenter> presenterProvider;

  private final Provider<AppNameFormatter> appNameFormatterProvider;

  public SystemPermissionRevokedView_MembersInjector(
      Provider<SystemPermissionRevokedPresenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.appNameFormatterProvider = appNameFormatterProvider;
  }

  public static MembersInjector<SystemPermissionRevokedView> create(
      Provider<SystemPermissionRevokedPresenter> presenterProvider,
      Provider<AppNameFormatter> appNameFormatterProvider) {
    return new SystemPermissionRevokedView_MembersInjector(presenterProvider, appNameFormatterProvider);
  }

  @Override
  public void injectMembers(SystemPermissionRevokedView instance) {
    // Each injection asks the providers again, so two views share a presenter only if its provider
    // returns the same instance.
    injectPresenter(instance, presenterProvider.get());
    injectAppNameFormatter(instance, appNameFormatterProvider.get());
  }

  public static void injectPresenter(SystemPermissionRevokedView instance,
      SystemPermissionRevokedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppNameFormatter(SystemPermissionRevokedView instance,
      AppNameFormatter appNameFormatter) {
    instance.appNameFormatter = appNameFormatter;
  }
}
