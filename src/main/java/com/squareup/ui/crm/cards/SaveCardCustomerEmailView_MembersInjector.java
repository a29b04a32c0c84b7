/*
 * Dagger members injector for SaveCardCustomerEmailView. injectMembers pulls a Presenter and a Res
 * from their providers and assigns them to the view's @Inject fields through the static helpers.
 * The view triggers this through its component's inject call in its constructor.
 */
package com.squareup.ui.crm.cards;

import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveCardCustomerEmailView_MembersInjector implements MembersInjector<SaveCardCustomerEmailView> {
  private final Provider<SaveCardCustomerEmailScreen.Presenter> presenterProvider;

  private final Provider<Res> resProvider;

  public SaveCardCustomerEmailView_MembersInjector(
      Provider<SaveCardCustomerEmailScreen.Presenter> presenterProvider, Provider<Res> resProvider) {
    this.presenterProvider = presenterProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<SaveCardCustomerEmailView> create(
      Provider<SaveCardCustomerEmailScreen.Presenter> presenterProvider, Provider<Res> resProvider) {
    return new SaveCardCustomerEmailView_MembersInjector(presenterProvider, resProvider);
  }

  @Override
  public void injectMembers(SaveCardCustomerEmailView instance) {
    // The fields are assigned directly, which works because they are package-private and this
    // class shares their package.
    injectPresenter(instance, presenterProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectPresenter(SaveCardCustomerEmailView instance,
      SaveCardCustomerEmailScreen.Presenter presenter) {
    // Overwrites any earlier presenter, so calling injectMembers again replaces both fields.
    instance.presenter = presenter;
  }

  public static void injectRes(SaveCardCustomerEmailView instance, Res res) {
    instance.res = res;
  }
}
