/*
 * Builds CustomerSaveCardScreen.Presenter instances from one Provider per constructor argument.
 * get pulls a value from every provider on each call and passes them to newInstance, which calls
 * the presenter constructor in the same positional order. create is the static entry point that
 * wraps the providers. Because the presenter asks the runner for isCrmDipSupported inside its
 * constructor, the runner provider must return a usable runner whenever get is called.
 */
package com.squareup.ui.crm.cards;

import com.squareup.analytics.Analytics;
import com.squareup.giftcard.GiftCards;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.CardConverter;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSaveCardScreen_Presenter_Factory implements Factory<CustomerSaveCardScreen.Presenter> {
  /**
   * Supplies the runner, which reaches the presenter as its fileRunner argument.
   */
  private final Provider<CustomerSaveCardScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<CardConverter> cardConverterProvider;

  private final Provider<HudToaster> hudToasterProvider;

  public CustomerSaveCardScreen_Presenter_Factory(Provider<CustomerSaveCardScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<GiftCards> giftCardsProvider, Provider<CardConverter> cardConverterProvider,
      Provider<HudToaster> hudToasterProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.hudToasterProvider = hudToasterProvider;
  }

  /**
   * Every call builds a new presenter from freshly fetched provider values; this factory caches
   * nothing.
   */
  @Override
  public CustomerSaveCardScreen.Presenter get() {
    return newInstance(runnerProvider.get(), resProvider.get(), currencyCodeProvider.get(), settingsProvider.get(), analyticsProvider.get(), giftCardsProvider.get(), cardConverterProvider.get(), hudToasterProvider.get());
  }

  public static CustomerSaveCardScreen_Presenter_Factory create(Provider<CustomerSaveCardScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<GiftCards> giftCardsProvider, Provider<CardConverter> cardConverterProvider,
      Provider<HudToaster> hudToasterProvider) {
    return new CustomerSaveCardScreen_Presenter_Factory(runnerProvider, resProvider, currencyCodeProvider, settingsProvider, analyticsProvider, giftCardsProvider, cardConverterProvider, hudToasterProvider);
  }

  /**
   * Can call the package-visible presenter constructor because it shares that class's package; the
   * arguments must stay in the constructor's order.
   */
  public static CustomerSaveCardScreen.Presenter newInstance(CustomerSaveCardScreen.Runner fileRunner, Res res, CurrencyCode currencyCode,
      AccountStatusSettings settings, Analytics analytics, GiftCards giftCards,
      CardConverter cardConverter, HudToaster hudToaster) {
    return new CustomerSaveCardScreen.Presenter(fileRunner, res, currencyCode, settings, analytics, giftCards, cardConverter, hudToaster);
  }
}
