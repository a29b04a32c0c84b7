/*
 * Supplies an ActivityListSectionView with its presenter: the injector keeps the provider passed
 * to create or the constructor, and every injectMembers call takes one presenter from it and hands
 * it to injectPresenter, which casts it and stores it in the view's field.
 */
package com.squareup.ui.crm.v2.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ActivityListSectionView}.
 */
public final class ActivityListSectionView_MembersInjector implements MembersInjector<ActivityListSectionView> {
  private final Provider<ActivityListSectionPresenter> presenterProvider;

  public ActivityListSectionView_MembersInjector(
      Provider<ActivityListSectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityListSectionView> create(
      Provider<ActivityListSectionPresenter> presenterProvider) {
    return new ActivityListSectionView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityListSectionView instance) {
    // The provider is asked once per injected view.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivityListSectionView instance, Object presenter) {
    // A presenter of another type fails here with ClassCastException; null leaves the field null.
    instance.presenter = (ActivityListSectionPresenter) presenter;
  }
}
