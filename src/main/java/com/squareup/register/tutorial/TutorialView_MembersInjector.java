/*
 * Dagger members injector that sets TutorialView's package-private presenter field from a
 * provider. injectMembers fetches a presenter on each call and hands it to the static
 * injectPresenter, which components can also call directly.
 */
package com.squareup.register.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialView_MembersInjector implements MembersInjector<TutorialView> {
  private final Provider<TutorialPresenter> presenterProvider;

  public TutorialView_MembersInjector(Provider<TutorialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialView> create(Provider<TutorialPresenter> presenterProvider) {
    return new TutorialView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TutorialView instance, TutorialPresenter presenter) {
    instance.presenter = presenter;
  }
}
