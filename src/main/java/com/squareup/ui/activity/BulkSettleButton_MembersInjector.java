/*
 * Fills the two injected fields of a BulkSettleButton by assigning them directly. This works
 * because the fields are package-private and this class is in the same package. injectMembers
 * takes one value from each provider per call. The static inject methods let a caller set a single
 * field with a value it already has.
 */
package com.squareup.ui.activity;

import com.squareup.protos.common.CurrencyCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulkSettleButton_MembersInjector implements MembersInjector<BulkSettleButton> {
  private final Provider<BulkSettleButtonPresenter> presenterProvider;

  private final Provider<CurrencyCode> currencyProvider;

  public BulkSettleButton_MembersInjector(
      Provider<BulkSettleButtonPresenter> presenterProvider,
      Provider<CurrencyCode> currencyProvider) {
    this.presenterProvider = presenterProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<BulkSettleButton> create(
      Provider<BulkSettleButtonPresenter> presenterProvider,
      Provider<CurrencyCode> currencyProvider) {
    return new BulkSettleButton_MembersInjector(presenterProvider, currencyProvider);
  }

  @Override
  public void injectMembers(BulkSettleButton instance) {
    // The two fields do not depend on each other. The button's constructor only reads them after
    // injection has finished.
    injectPresenter(instance, presenterProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  public static void injectPresenter(
      BulkSettleButton instance, BulkSettleButtonPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCurrency(BulkSettleButton instance, CurrencyCode currency) {
    instance.currency = currency;
  }
}
