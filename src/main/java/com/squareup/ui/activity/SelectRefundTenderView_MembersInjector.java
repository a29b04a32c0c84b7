/*
 * Sets the two injected fields of SelectRefundTenderView from providers. injectMembers sets both
 * at once, and the static helpers set one field each. Each injectMembers call asks both providers
 * again, so whether views share a presenter or formatter depends on how those providers scope
 * their values.
 */
package com.squareup.ui.activity;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRefundTenderView_MembersInjector
    implements MembersInjector<SelectRefundTenderView> {
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<SelectRefundTenderPresenter> presenterProvider;

  public SelectRefundTenderView_MembersInjector(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SelectRefundTenderPresenter> presenterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectRefundTenderView> create(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SelectRefundTenderPresenter> presenterProvider) {
    return new SelectRefundTenderView_MembersInjector(moneyFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectRefundTenderView instance) {
    // Both fields must be set before the view's onFinishInflate runs, because that method calls
    // presenter.takeView.
    instance.moneyFormatter = moneyFormatterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectMoneyFormatter(
      SelectRefundTenderView instance, Formatter<Money> moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPresenter(
      SelectRefundTenderView instance, Object presenter) {
    instance.presenter = (SelectRefundTenderPresenter) presenter;
  }
}
