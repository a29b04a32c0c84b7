/*
 * Fills the two injected fields of SelectGiftReceiptTenderView. injectMembers pulls a Money
 * formatter and a presenter from its providers and stores each one through a static helper. The
 * helpers assign the package-visible fields directly and can also be called on their own with
 * values already in hand.
 */
package com.squareup.ui.activity;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGiftReceiptTenderView_MembersInjector implements MembersInjector<SelectGiftReceiptTenderView> {
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<SelectGiftReceiptTenderPresenter> presenterProvider;

  public SelectGiftReceiptTenderView_MembersInjector(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SelectGiftReceiptTenderPresenter> presenterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectGiftReceiptTenderView> create(
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<SelectGiftReceiptTenderPresenter> presenterProvider) {
    return new SelectGiftReceiptTenderView_MembersInjector(moneyFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectGiftReceiptTenderView instance) {
    // Each call asks both providers again, so the view receives whatever instances they hand out
    // at that moment.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMoneyFormatter(SelectGiftReceiptTenderView instance,
      Formatter<Money> moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPresenter(SelectGiftReceiptTenderView instance, Object presenter) {
    // The presenter arrives as Object and is cast, so any non-null value passed in must be a
    // SelectGiftReceiptTenderPresenter, or a ClassCastException is thrown.
    instance.presenter = (SelectGiftReceiptTenderPresenter) presenter;
  }
}
