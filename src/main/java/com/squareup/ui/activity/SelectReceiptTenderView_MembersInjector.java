/*
 * Fills the two injected fields of SelectReceiptTenderView. injectMembers takes a Money formatter
 * and a presenter from its providers and stores each through a static helper. The helpers write
 * the package-visible fields directly and can also be used alone with values already at hand.
 */
package com.squareup.ui.activity;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReceiptTenderView_MembersInjector implements MembersInjector<SelectReceiptTenderView> {
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<SelectReceiptTenderPresenter> presenterProvider;

  public SelectReceiptTenderView_MembersInjector(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SelectReceiptTenderPresenter> presenterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectReceiptTenderView> create(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SelectReceiptTenderPresenter> presenterProvider) {
    return new SelectReceiptTenderView_MembersInjector(moneyFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectReceiptTenderView instance) {
    // Both providers are asked on every call, so the view receives whatever instances they return
    // then.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMoneyFormatter(SelectReceiptTenderView instance,
      Formatter<Money> moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPresenter(SelectReceiptTenderView instance, Object presenter) {
    // The parameter is typed Object and cast, so any non-null argument must be a
    // SelectReceiptTenderPresenter, or a ClassCastException is thrown.
    instance.presenter = (SelectReceiptTenderPresenter) presenter;
  }
}
