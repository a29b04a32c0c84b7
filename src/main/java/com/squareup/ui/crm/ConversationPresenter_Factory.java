/*
 * Builds ConversationPresenter instances from fourteen providers, one for each constructor
 * argument, in the constructor's order. get reads every provider and calls newInstance, so each
 * call yields a new presenter; create only wraps the providers in a factory. The three DateFormat
 * providers share one type, as do the two money Formatter providers. They are therefore matched to
 * the constructor only by position: date, time, then medium date for the formats, and full, then
 * short for money. Swapping any of them would still compile but would hand the presenter the wrong
 * formatter.
 */
package com.squareup.ui.crm;

import com.squareup.analytics.Analytics;
import com.squareup.crm.DialogueServiceHelper;
import com.squareup.protos.common.Money;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Holds providers rather than values, and reads them again on every get.
 */
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AddCouponState> addCouponStateProvider;

  private final Provider<DateFormat> dateFormatterProvider;

  private final Provider<DateFormat> timeFormatterProvider;

  private final Provider<DialogueServiceHelper> dialogueProvider;

  private final Provider<ErrorsBarPresenter> errorBarPresenterProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Formatter<Money>> shortMoneyFormatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<BillListServiceHelper> billListServiceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<DateFormat> mediumDateFormatterProvider;

  /**
   * Keeps each provider in its own field so that get can read them in constructor order.
   */
  public ConversationPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<AddCouponState> addCouponStateProvider, Provider<DateFormat> dateFormatterProvider,
      Provider<DateFormat> timeFormatterProvider,
      Provider<DialogueServiceHelper> dialogueProvider,
      Provider<ErrorsBarPresenter> errorBarPresenterProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Money>> shortMoneyFormatterProvider, Provider<Res> resProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BillListServiceHelper> billListServiceProvider, Provider<Features> featuresProvider,
      Provider<DateFormat> mediumDateFormatterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.addCouponStateProvider = addCouponStateProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dialogueProvider = dialogueProvider;
    this.errorBarPresenterProvider = errorBarPresenterProvider;
    this.localeProvider = localeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.shortMoneyFormatterProvider = shortMoneyFormatterProvider;
    this.resProvider = resProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.billListServiceProvider = billListServiceProvider;
    this.featuresProvider = featuresProvider;
    this.mediumDateFormatterProvider = mediumDateFormatterProvider;
  }

  /**
   * Asks every provider for a value on each call. A provider that returns new objects therefore
   * gives each presenter its own, and one that returns a shared object hands the same one to all.
   */
  @Override
  public ConversationPresenter get() {
    return newInstance(analyticsProvider.get(), addCouponStateProvider.get(),
        dateFormatterProvider.get(), timeFormatterProvider.get(), dialogueProvider.get(),
        errorBarPresenterProvider.get(), localeProvider.get(), moneyFormatterProvider.get(),
        shortMoneyFormatterProvider.get(), resProvider.get(), voidCompSettingsProvider.get(),
        billListServiceProvider.get(), featuresProvider.get(), mediumDateFormatterProvider.get());
  }

  /**
   * Static entry point with the same arguments and effect as the constructor.
   */
  public static ConversationPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AddCouponState> addCouponStateProvider, Provider<DateFormat> dateFormatterProvider,
      Provider<DateFormat> timeFormatterProvider,
      Provider<DialogueServiceHelper> dialogueProvider,
      Provider<ErrorsBarPresenter> errorBarPresenterProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Money>> shortMoneyFormatterProvider, Provider<Res> resProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BillListServiceHelper> billListServiceProvider, Provider<Features> featuresProvider,
      Provider<DateFormat> mediumDateFormatterProvider) {
    return new ConversationPresenter_Factory(analyticsProvider, addCouponStateProvider,
        dateFormatterProvider, timeFormatterProvider, dialogueProvider, errorBarPresenterProvider,
        localeProvider, moneyFormatterProvider, shortMoneyFormatterProvider, resProvider,
        voidCompSettingsProvider, billListServiceProvider, featuresProvider,
        mediumDateFormatterProvider);
  }

  /**
   * Builds a presenter from ready values. The argument order must match the constructor, because
   * the same-typed DateFormat and Formatter arguments would compile even if swapped.
   */
  public static ConversationPresenter newInstance(Analytics analytics,
      AddCouponState addCouponState, DateFormat dateFormatter, DateFormat timeFormatter,
      DialogueServiceHelper dialogue, ErrorsBarPresenter errorBarPresenter, Locale locale,
      Formatter<Money> moneyFormatter, Formatter<Money> shortMoneyFormatter, Res res,
      VoidCompSettings voidCompSettings, BillListServiceHelper billListService, Features features,
      DateFormat mediumDateFormatter) {
    return new ConversationPresenter(analytics, addCouponState, dateFormatter, timeFormatter, dialogue,
        errorBarPresenter, locale, moneyFormatter, shortMoneyFormatter, res, voidCompSettings,
        billListService, features, mediumDateFormatter);
  }
}
