/*
 * Dagger factory for PaymentHudToaster holding providers for the toaster, the money formatter,
 * resources and currency code. Each get() reads all four providers and constructs a new
 * PaymentHudToaster through newInstance.
 */
package com.squareup.payment;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHudToaster_Factory implements Factory<PaymentHudToaster> {
  private final Provider<HudToaster> hudToasterProvider;

  /**
   * Provides the formatter that turns amounts into the text placed in out-of-range messages.
   */
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Res> resourcesProvider;

  /**
   * Provides the currency used to build every Money value the toaster formats.
   */
  private final Provider<CurrencyCode> currencyCodeProvider;

  public PaymentHudToaster_Factory(Provider<HudToaster> hudToasterProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resourcesProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    this.hudToasterProvider = hudToasterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public PaymentHudToaster get() {
    return newInstance(hudToasterProvider.get(), moneyFormatterProvider.get(),
        resourcesProvider.get(), currencyCodeProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static PaymentHudToaster_Factory create(Provider<HudToaster> hudToasterProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resourcesProvider,
      Provider<CurrencyCode> currencyCodeProvider) {
    return new PaymentHudToaster_Factory(hudToasterProvider, moneyFormatterProvider,
        resourcesProvider, currencyCodeProvider);
  }

  /**
   * Constructs directly from resolved values; get() routes through here.
   */
  public static PaymentHudToaster newInstance(HudToaster hudToaster,
      Formatter<Money> moneyFormatter, Res resources, CurrencyCode currencyCode) {
    return new PaymentHudToaster(hudToaster, moneyFormatter, resources, currencyCode);
  }
}
