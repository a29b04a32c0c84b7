/*
 * Sets the three @Inject fields of CardReadersCardView from their providers. injectMembers draws
 * one value from each provider and assigns them in a fixed order: messages, presenter, account
 * settings.
 */
package com.squareup.ui.settings.paymentdevices;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReadersCardView_MembersInjector implements MembersInjector<CardReadersCardView> {

  private final Provider<CardReaderMessages> cardReaderMessagesProvider;
  private final Provider<CardReadersCardScreen.Presenter> presenterProvider;
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  public CardReadersCardView_MembersInjector(Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<CardReadersCardScreen.Presenter> presenterProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.cardReaderMessagesProvider = cardReaderMessagesProvider;
    this.presenterProvider = presenterProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  /**
   * Each call pulls fresh values from the providers, so injecting the same view twice may replace
   * its fields.
   */
  @Override
  public void injectMembers(CardReadersCardView view) {
    injectCardReaderMessages(view, cardReaderMessagesProvider.get());
    injectPresenter(view, presenterProvider.get());
    injectAccountStatusSettings(view, accountStatusSettingsProvider.get());
  }

  public static MembersInjector<CardReadersCardView> create(
      Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<CardReadersCardScreen.Presenter> presenterProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new CardReadersCardView_MembersInjector(
        cardReaderMessagesProvider, presenterProvider, accountStatusSettingsProvider);
  }

  public static void injectCardReaderMessages(CardReadersCardView instance,
      CardReaderMessages cardReaderMessages) {
    instance.cardReaderMessages = cardReaderMessages;
  }

  /**
   * The value is cast to CardReadersCardScreen.Presenter, so passing any other type throws
   * ClassCastException.
   */
  public static void injectPresenter(CardReadersCardView instance, Object presenter) {
    instance.presenter = (CardReadersCardScreen.Presenter) presenter;
  }

  public static void injectAccountStatusSettings(CardReadersCardView instance,
      AccountStatusSettings accountStatusSettings) {
    instance.accountStatusSettings = accountStatusSettings;
  }
}
