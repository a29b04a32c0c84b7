/*
 * Dagger members injector that fills the presenter field of AppletSectionsListView. create wraps a
 * provider, and injectMembers pulls a value from it on each call and assigns it through
 * injectPresenter.
 */
package com.squareup.applet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppletSectionsListView_MembersInjector
    implements MembersInjector<AppletSectionsListView> {
  private final Provider<AppletSectionsListPresenter> presenterProvider;

  public AppletSectionsListView_MembersInjector(
      Provider<AppletSectionsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppletSectionsListView> create(
      Provider<AppletSectionsListPresenter> presenterProvider) {
    return new AppletSectionsListView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppletSectionsListView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AppletSectionsListView instance, AppletSectionsListPresenter presenter) {
    // A direct field write. It works because presenter is package-private and this injector is in
    // the same package.
    instance.presenter = presenter;
  }
}
