/*
 * Sets GroupEditView's presenter field from a Provider, calling get() once per injectMembers call,
 * so the instance received depends on how that provider is bound.
 */
package com.squareup.ui.crm.cards.group;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupEditView_MembersInjector implements MembersInjector<GroupEditView> {
  private final Provider<GroupEditPresenter> presenterProvider;

  public GroupEditView_MembersInjector(Provider<GroupEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupEditView> create(Provider<GroupEditPresenter> presenterProvider) {
    return new GroupEditView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupEditView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupEditView instance, Object presenter) {
    // The presenter arrives as Object and is cast, so any other type fails with
    // ClassCastException.
    instance.presenter = (GroupEditPresenter) presenter;
  }
}
