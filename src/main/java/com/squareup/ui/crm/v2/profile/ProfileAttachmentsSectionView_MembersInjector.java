/*
 * Fills the presenter field of a ProfileAttachmentsSectionView that has already been constructed.
 * injectMembers fetches a presenter from the provider and hands it to the static injectPresenter,
 * which writes the view's package-visible field directly.
 */
package com.squareup.ui.crm.v2.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAttachmentsSectionView_MembersInjector implements MembersInjector<ProfileAttachmentsSectionView> {
  private final Provider<ProfileAttachmentsSectionPresenter> presenterProvider;

  public ProfileAttachmentsSectionView_MembersInjector(
      Provider<ProfileAttachmentsSectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileAttachmentsSectionView> create(
      Provider<ProfileAttachmentsSectionPresenter> presenterProvider) {
    return new ProfileAttachmentsSectionView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileAttachmentsSectionView instance) {
    // Asks the provider again on each call, so injecting the same view twice replaces its
    // presenter with whatever the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileAttachmentsSectionView instance,
      ProfileAttachmentsSectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
