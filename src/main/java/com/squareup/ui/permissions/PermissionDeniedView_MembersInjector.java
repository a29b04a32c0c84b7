/*
 * Injects PermissionDeniedView's presenter field from a provider. injectMembers gets one presenter
 * from the provider, and the static injectPresenter writes it straight into the package-private
 * field.
 */
package com.squareup.ui.permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionDeniedView_MembersInjector
    implements MembersInjector<PermissionDeniedView> {
  private final Provider<PermissionDeniedScreen.Presenter> presenterProvider;

  public PermissionDeniedView_MembersInjector(
      Provider<PermissionDeniedScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PermissionDeniedView> create(
      Provider<PermissionDeniedScreen.Presenter> presenterProvider) {
    return new PermissionDeniedView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PermissionDeniedView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PermissionDeniedView instance,
      PermissionDeniedScreen.Presenter presenter) {
    // A plain field assignment, so any earlier presenter on the view is replaced.
    instance.presenter = presenter;
  }
}
