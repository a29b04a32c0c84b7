/*
 * Supplies IssueRefundCoordinator.Factory, the nested factory type rather than the coordinator
 * itself, to dependency injection. Providers for Res, PriceLocaleHelper, a Money formatter and an
 * ErrorsBarPresenter are stored at construction, and each is asked for a value once per get()
 * call, in that order, before newInstance passes the values to the nested Factory's constructor.
 */
package com.squareup.activity.refund;

import com.squareup.money.PriceLocaleHelper;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter is the nested Factory, so injecting this yields a factory of coordinators,
 * and each get() returns a new one.
 */
public final class IssueRefundCoordinator_Factory_Factory implements Factory<IssueRefundCoordinator.Factory> {
  private final Provider<Res> resProvider;

  private final Provider<PriceLocaleHelper> priceLocaleHelperProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

  public IssueRefundCoordinator_Factory_Factory(Provider<Res> resProvider, Provider<PriceLocaleHelper> priceLocaleHelperProvider, Provider<Formatter<Money>> moneyFormatterProvider, Provider<ErrorsBarPresenter> errorsBarPresenterProvider) {  
    this.resProvider = resProvider;
    this.priceLocaleHelperProvider = priceLocaleHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.errorsBarPresenterProvider = errorsBarPresenterProvider;
  }

  @Override public IssueRefundCoordinator.Factory get() {  
    return newInstance(resProvider.get(), priceLocaleHelperProvider.get(), moneyFormatterProvider.get(), errorsBarPresenterProvider.get());
  }

  public static IssueRefundCoordinator_Factory_Factory create(Provider<Res> resProvider, Provider<PriceLocaleHelper> priceLocaleHelperProvider, Provider<Formatter<Money>> moneyFormatterProvider, Provider<ErrorsBarPresenter> errorsBarPresenterProvider) {  
    return new IssueRefundCoordinator_Factory_Factory(resProvider, priceLocaleHelperProvider, moneyFormatterProvider, errorsBarPresenterProvider);
  }

  /**
   * Static entry point that skips the providers; its argument order must match the nested
   * Factory's constructor.
   */
  public static IssueRefundCoordinator.Factory newInstance(Res res, PriceLocaleHelper priceLocaleHelper, Formatter<Money> moneyFormatter, ErrorsBarPresenter errorsBarPresenter) {  
    return new IssueRefundCoordinator.Factory(res, priceLocaleHelper, moneyFormatter, errorsBarPresenter);
  }
}
