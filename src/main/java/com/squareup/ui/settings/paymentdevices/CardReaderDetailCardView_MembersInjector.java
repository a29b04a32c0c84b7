/*
 * Dagger members injector for the detail view. Each time it injects, it takes a Presenter from the
 * provider and writes it straight into the view's package-visible presenter field.
 */
package com.squareup.ui.settings.paymentdevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderDetailCardView_MembersInjector
    implements MembersInjector<CardReaderDetailCardView> {
  private final Provider<CardReaderDetailCardScreen.Presenter> presenterProvider;

  public CardReaderDetailCardView_MembersInjector(
      Provider<CardReaderDetailCardScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardReaderDetailCardView> create(
      Provider<CardReaderDetailCardScreen.Presenter> presenterProvider) {
    return new CardReaderDetailCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardReaderDetailCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CardReaderDetailCardView instance,
      CardReaderDetailCardScreen.Presenter presenter) {
    // A direct field write, which works only because the view's presenter field is not private.
    instance.presenter = presenter;
  }
}
