/*
 * Dagger members injector that fills the three injected fields of PayGiftCardScreenView.
 * injectMembers resolves the presenter and the country code provider once, at injection time, but
 * hands over the strategy Provider itself, so a strategy exists only when the view calls get() on
 * it.
 */
package com.squareup.checkoutflow.manualcardentry;

import com.squareup.register.widgets.card.ThirdPartyGiftCardPanValidationStrategy;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayGiftCardScreenView_MembersInjector
    implements MembersInjector<PayGiftCardScreenView> {
  private final Provider<PayGiftCardPresenter> presenterProvider;
  private final Provider<MerchantCountryCodeProvider> countryCodeProvider;

  private final Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider;

  public PayGiftCardScreenView_MembersInjector(
      Provider<PayGiftCardPresenter> presenterProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider) {
    this.presenterProvider = presenterProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.thirdPartyGiftCardStrategyProvider = thirdPartyGiftCardStrategyProvider;
  }

  public static MembersInjector<PayGiftCardScreenView> create(
      Provider<PayGiftCardPresenter> presenterProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider) {
    // Returns a new injector on each call, wrapping the three given providers.
    return new PayGiftCardScreenView_MembersInjector(presenterProvider, countryCodeProvider, thirdPartyGiftCardStrategyProvider);
  }

  @Override
  public void injectMembers(PayGiftCardScreenView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCountryCodeProvider(instance, countryCodeProvider.get());
    // Passes the Provider rather than its value, because the field is typed
    // Provider<ThirdPartyGiftCardPanValidationStrategy>, so no strategy is built during injection.
    injectThirdPartyGiftCardStrategyProvider(instance, thirdPartyGiftCardStrategyProvider);
  }

  /**
   * These static methods write the view's package-private fields directly, which only works
   * because the injector is declared in the same package as the view.
   */
  public static void injectPresenter(PayGiftCardScreenView instance,
      PayGiftCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCountryCodeProvider(PayGiftCardScreenView instance,
      MerchantCountryCodeProvider countryCodeProvider) {
    instance.countryCodeProvider = countryCodeProvider;
  }

  public static void injectThirdPartyGiftCardStrategyProvider(PayGiftCardScreenView instance,
      Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider) {
    instance.thirdPartyGiftCardStrategyProvider = thirdPartyGiftCardStrategyProvider;
  }
}
