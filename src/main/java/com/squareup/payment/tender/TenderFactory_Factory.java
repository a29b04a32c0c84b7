/*
 * Builds TenderFactory objects for the dependency graph. It keeps one Provider for each of
 * TenderFactory's twenty constructor parameters. get() pulls one value from every provider and
 * passes them through newInstance to the constructor. create() and the constructor only store the
 * providers, so nothing is resolved until get() runs.
 */
package com.squareup.payment.tender;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.location.LocationProvider;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.CardConverter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.SwipeChipCardsSettings;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TenderFactory. TenderFactory is not scoped: each get() builds a new one from
 * the providers, asked in constructor order.
 */
public final class TenderFactory_Factory implements Factory<TenderFactory> {
  /**
   * Each provider field holds a source, not a value: a value is fetched from it anew on each
   * get().
   */
  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  /**
   * TenderFactory's constructor takes the location but keeps no field for it. get() still calls
   * this provider, so a binding for it must exist even though no tender uses the value.
   */
  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<TenderProtoFactory> tenderProtoFactoryProvider;

  /**
   * The currency reaches every builder through the factory; ZeroTender's builder, for one, makes
   * its zero amount in it.
   */
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * SmartCardTender takes this converter from the factory to turn a fallback swiped card into the
   * card data it sends.
   */
  private final Provider<CardConverter> cardConverterProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  /**
   * This reader provider and the remote reader below are asked on every get(), but TenderFactory
   * stores neither value.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<BranRemoteCardReader> remoteCardReaderProvider;

  private final Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<LocalTenderCache> localTenderCacheProvider;

  /**
   * The tip determiner factory, the feature flags and the offline monitor below are likewise asked
   * for and then dropped by TenderFactory's constructor.
   */
  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  /**
   * The only dependency TenderFactory keeps private. It reaches tenders only through the credit
   * card and gift card builders it is handed to.
   */
  private final Provider<SwipeChipCardsSettings> swipeChipCardsSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  public TenderFactory_Factory(
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<TenderProtoFactory> tenderProtoFactoryProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BranRemoteCardReader> remoteCardReaderProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<LocalTenderCache> localTenderCacheProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<SwipeChipCardsSettings> swipeChipCardsSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider) {
    // The assignments only copy references, so building this factory has no side effects and
    // cannot fail on an unbound value; any such failure surfaces later, in get().
    this.taskQueueProvider = taskQueueProvider;
    this.settingsProvider = settingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.tenderProtoFactoryProvider = tenderProtoFactoryProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.transactionProvider = transactionProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.remoteCardReaderProvider = remoteCardReaderProvider;
    this.cashDrawerShiftManagerProvider = cashDrawerShiftManagerProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.localTenderCacheProvider = localTenderCacheProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.swipeChipCardsSettingsProvider = swipeChipCardsSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
  }

  /**
   * Every call asks all twenty providers once, in parameter order, and ends in a fresh constructor
   * call. Two get() calls therefore give two separate TenderFactory objects, even if the providers
   * return the same values both times.
   */
  @Override
  public TenderFactory get() {
    // The arguments must stay in the constructor's order. Each parameter has a different type, so
    // a swapped pair fails to compile rather than passing the wrong value.
    return newInstance(
        taskQueueProvider.get(),
        settingsProvider.get(),
        employeeManagementProvider.get(),
        locationProviderProvider.get(),
        tenderProtoFactoryProvider.get(),
        currencyCodeProvider.get(),
        resProvider.get(),
        moneyFormatterProvider.get(),
        transactionProvider.get(),
        cardConverterProvider.get(),
        cardReaderHubUtilsProvider.get(),
        activeCardReaderProvider.get(),
        remoteCardReaderProvider.get(),
        cashDrawerShiftManagerProvider.get(),
        paperSignatureSettingsProvider.get(),
        localTenderCacheProvider.get(),
        tipDeterminerFactoryProvider.get(),
        swipeChipCardsSettingsProvider.get(),
        featuresProvider.get(),
        offlineModeMonitorProvider.get());
  }

  /**
   * A static entry point equal to calling the constructor; it adds no caching and checks nothing.
   */
  public static TenderFactory_Factory create(
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<TenderProtoFactory> tenderProtoFactoryProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BranRemoteCardReader> remoteCardReaderProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<LocalTenderCache> localTenderCacheProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<SwipeChipCardsSettings> swipeChipCardsSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider) {
    // As with get(), the twenty arguments are all of distinct Provider types, so a change to
    // TenderFactory's parameters shows up here as a compile error until this list is changed to
    // match.
    return new TenderFactory_Factory(taskQueueProvider, settingsProvider, employeeManagementProvider, locationProviderProvider, tenderProtoFactoryProvider, currencyCodeProvider, resProvider, moneyFormatterProvider, transactionProvider, cardConverterProvider, cardReaderHubUtilsProvider, activeCardReaderProvider, remoteCardReaderProvider, cashDrawerShiftManagerProvider, paperSignatureSettingsProvider, localTenderCacheProvider, tipDeterminerFactoryProvider, swipeChipCardsSettingsProvider, featuresProvider, offlineModeMonitorProvider);
  }

  /**
   * Builds a TenderFactory straight from ready values, for callers that already hold them and have
   * no providers.
   */
  public static TenderFactory newInstance(
      RetrofitQueue taskQueue,
      AccountStatusSettings settings,
      EmployeeManagement employeeManagement,
      LocationProvider locationProvider,
      TenderProtoFactory tenderProtoFactory,
      CurrencyCode currencyCode,
      Res res,
      Formatter<Money> moneyFormatter,
      Transaction transaction,
      CardConverter cardConverter,
      CardReaderHubUtils cardReaderHubUtils,
      ActiveCardReader activeCardReader,
      BranRemoteCardReader remoteCardReader,
      CashDrawerShiftManagerForPayments cashDrawerShiftManager,
      PaperSignatureSettings paperSignatureSettings,
      LocalTenderCache localTenderCache,
      TipDeterminerFactory tipDeterminerFactory,
      SwipeChipCardsSettings swipeChipCardsSettings,
      Features features,
      OfflineModeMonitor offlineModeMonitor) {
    // Values pass straight to the constructor with no null checks here. TenderFactory's
    // constructor also only assigns its fields, so a null arrives unchanged and only fails where a
    // tender later uses that value.
    return new TenderFactory(taskQueue, settings, employeeManagement, locationProvider, tenderProtoFactory, currencyCode, res, moneyFormatter, transaction, cardConverter, cardReaderHubUtils, activeCardReader, remoteCardReader, cashDrawerShiftManager, paperSignatureSettings, localTenderCache, tipDeterminerFactory, swipeChipCardsSettings, features, offlineModeMonitor);
  }
}
