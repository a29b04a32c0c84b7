/*
 * Supplies RefundItemizationCoordinator.Factory to dependency injection from providers of a
 * CurrencyCode, a PriceLocaleHelper, a Money formatter and Res. The providers stay unresolved
 * until get(), which reads each once in that order and passes the values to newInstance, which
 * invokes the nested Factory's constructor.
 */
package com.squareup.activity.refund;

import com.squareup.money.PriceLocaleHelper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundItemizationCoordinator_Factory_Factory implements Factory<RefundItemizationCoordinator.Factory> {
  /**
   * CurrencyCode comes through a provider, so each get() uses whatever the provider returns at
   * that moment rather than a value fixed when this factory was built.
   */
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<PriceLocaleHelper> priceLocaleHelperProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Res> resProvider;

  public RefundItemizationCoordinator_Factory_Factory(Provider<CurrencyCode> currencyCodeProvider, Provider<PriceLocaleHelper> priceLocaleHelperProvider, Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider) {  
    this.currencyCodeProvider = currencyCodeProvider;
    this.priceLocaleHelperProvider = priceLocaleHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resProvider = resProvider;
  }

  @Override public RefundItemizationCoordinator.Factory get() {  
    return newInstance(currencyCodeProvider.get(), priceLocaleHelperProvider.get(), moneyFormatterProvider.get(), resProvider.get());
  }

  public static RefundItemizationCoordinator_Factory_Factory create(Provider<CurrencyCode> currencyCodeProvider, Provider<PriceLocaleHelper> priceLocaleHelperProvider, Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider) {  
    return new RefundItemizationCoordinator_Factory_Factory(currencyCodeProvider, priceLocaleHelperProvider, moneyFormatterProvider, resProvider);
  }

  /**
   * Unlike the other refund factories here, Res comes last, matching this nested Factory's
   * constructor parameter order.
   */
  public static RefundItemizationCoordinator.Factory newInstance(CurrencyCode currencyCode, PriceLocaleHelper priceLocaleHelper, Formatter<Money> moneyFormatter, Res res) {  
    return new RefundItemizationCoordinator.Factory(currencyCode, priceLocaleHelper, moneyFormatter, res);
  }
}
