/*
 * Fills EmailCollectionView's two injected fields, the presenter and res, from providers, one new
 * value per injection. injectPresenter accepts Object and casts it, so a value of the wrong type
 * fails with a ClassCastException. The fields are set directly, which works because they are
 * package-private in the same package.
 */
package com.squareup.ui.buyer.crm;

import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailCollectionView_MembersInjector implements MembersInjector<EmailCollectionView> {
  private final Provider<EmailCollectionScreen.Presenter> presenterProvider;

  private final Provider<Res> resProvider;

  public EmailCollectionView_MembersInjector(
      Provider<EmailCollectionScreen.Presenter> presenterProvider, Provider<Res> resProvider) {
    this.presenterProvider = presenterProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<EmailCollectionView> create(
      Provider<EmailCollectionScreen.Presenter> presenterProvider, Provider<Res> resProvider) {
    return new EmailCollectionView_MembersInjector(presenterProvider, resProvider);
  }

  @Override
  public void injectMembers(EmailCollectionView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectPresenter(EmailCollectionView instance, Object presenter) {
    instance.presenter = (EmailCollectionScreen.Presenter) presenter;
  }

  public static void injectRes(EmailCollectionView instance, Res res) {
    instance.res = res;
  }
}
