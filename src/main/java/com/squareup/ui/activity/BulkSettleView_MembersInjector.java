/*
 * Sets BulkSettleView's two injected fields from providers. injectMembers resolves the presenter
 * first and then the currency, on every call. Each static inject method writes one package-private
 * field directly, so values can be set without going through providers.
 */
package com.squareup.ui.activity;

import com.squareup.protos.common.CurrencyCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulkSettleView_MembersInjector implements MembersInjector<BulkSettleView> {
  private final Provider<BulkSettlePresenter> presenterProvider;

  private final Provider<CurrencyCode> currencyProvider;

  public BulkSettleView_MembersInjector(
      Provider<BulkSettlePresenter> presenterProvider,
      Provider<CurrencyCode> currencyProvider) {
    this.presenterProvider = presenterProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<BulkSettleView> create(
      Provider<BulkSettlePresenter> presenterProvider,
      Provider<CurrencyCode> currencyProvider) {
    return new BulkSettleView_MembersInjector(presenterProvider, currencyProvider);
  }

  /**
   * The view calls this through its component during construction, before it inflates the sort
   * row.
   */
  @Override
  public void injectMembers(BulkSettleView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  public static void injectPresenter(BulkSettleView instance, BulkSettlePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCurrency(BulkSettleView instance, CurrencyCode currency) {
    instance.currency = currency;
  }
}
