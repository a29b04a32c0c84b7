/*
 * Dagger members injector that fills the two @Inject fields of AppletMasterView from providers,
 * the badge presenter first and then the presenter. The fields are package-visible, so the static
 * helpers assign them directly.
 */
package com.squareup.applet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppletMasterView_MembersInjector implements MembersInjector<AppletMasterView> {
  private final Provider<BadgePresenter> badgePresenterProvider;

  private final Provider<AppletMasterViewPresenter> presenterProvider;

  public AppletMasterView_MembersInjector(Provider<BadgePresenter> badgePresenterProvider, Provider<AppletMasterViewPresenter> presenterProvider) {
    this.badgePresenterProvider = badgePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppletMasterView> create(Provider<BadgePresenter> badgePresenterProvider, Provider<AppletMasterViewPresenter> presenterProvider) {
    return new AppletMasterView_MembersInjector(badgePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppletMasterView instance) {
    // Each injection fetches from its provider at that moment. Whether views share one presenter
    // instance depends on how the providers are scoped.
    injectBadgePresenter(instance, badgePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectBadgePresenter(AppletMasterView instance, BadgePresenter badgePresenter) {
    instance.badgePresenter = badgePresenter;
  }

  public static void injectPresenter(AppletMasterView instance, AppletMasterViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
