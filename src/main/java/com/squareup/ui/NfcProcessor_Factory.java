/*
 * Builds NfcProcessor objects for Dagger by holding one javax.inject Provider per constructor
 * dependency and resolving all of them on each get() call. The constructor and create() only store
 * the 21 providers, and nothing is resolved until get() runs. get() pulls one value from every
 * provider in parameter order and hands them to newInstance(), which is a plain constructor call
 * that needs no providers. Because every get() asks each provider again, whether two NfcProcessor
 * objects share a Transaction, CardReaderHub or other dependency depends on how those providers
 * are bound, not on this class.
 */
package com.squareup.ui;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.sonicbranding.SonicBrandingAudioPlayer;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this factory can be passed wherever a
 * Provider<NfcProcessor> is expected.
 */
public final class NfcProcessor_Factory implements Factory<NfcProcessor> {
  /**
   * All 21 provider fields are final and assigned once in the constructor; they are only read in
   * get(), each exactly once per call.
   */
  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the AccountStatusSettings that NfcProcessor receives as its settings parameter; it is
   * the one field whose name does not follow its type.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Res> resProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<ReaderSessionIds> readerSessionIdsProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  private final Provider<SonicBrandingAudioPlayer> sonicBrandingAudioPlayerProvider;

  /**
   * Stores the providers without checking them, so a null provider is not caught here and only
   * shows up as a NullPointerException when get() calls it.
   */
  public NfcProcessor_Factory(Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<MainThread> mainThreadProvider, Provider<AccountStatusSettings> settingsProvider,
      Provider<Features> featuresProvider, Provider<Res> resProvider,
      Provider<Clock> clockProvider, Provider<Transaction> transactionProvider,
      Provider<TenderInEdit> tenderInEditProvider, Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardReaderHubScoper> cardReaderHubScoperProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<SonicBrandingAudioPlayer> sonicBrandingAudioPlayerProvider) {
    // The order of these assignments has no effect on behavior; only the argument order in get()
    // and newInstance() matters.
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.settingsProvider = settingsProvider;
    this.featuresProvider = featuresProvider;
    this.resProvider = resProvider;
    this.clockProvider = clockProvider;
    this.transactionProvider = transactionProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.cardReaderHubScoperProvider = cardReaderHubScoperProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.readerSessionIdsProvider = readerSessionIdsProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.cardReaderPowerMonitorProvider = cardReaderPowerMonitorProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.sonicBrandingAudioPlayerProvider = sonicBrandingAudioPlayerProvider;
  }

  /**
   * Caches nothing, so repeated calls return distinct NfcProcessor objects.
   */
  @Override
  public NfcProcessor get() {
    // Java evaluates the 21 provider calls left to right before newInstance runs. If
    // cardReaderHubProvider throws, for example, the eight providers before it have already been
    // asked, the ones after it never are, and no NfcProcessor is created.
    return newInstance(readerEventLoggerProvider.get(),
        mainThreadProvider.get(),
        settingsProvider.get(),
        featuresProvider.get(),
        resProvider.get(),
        clockProvider.get(),
        transactionProvider.get(),
        tenderInEditProvider.get(),
        cardReaderHubProvider.get(),
        cardReaderHubUtilsProvider.get(),
        activeCardReaderProvider.get(),
        cardReaderHubScoperProvider.get(),
        cardReaderListenersProvider.get(),
        readerSessionIdsProvider.get(),
        smartPaymentFlowStarterProvider.get(),
        tipDeterminerFactoryProvider.get(),
        tenderFactoryProvider.get(),
        cardReaderPowerMonitorProvider.get(),
        dippedCardTrackerProvider.get(),
        readerIssueScreenRequestSinkProvider.get(),
        sonicBrandingAudioPlayerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same 21 providers in the same
   * order and adds no checks or caching.
   */
  public static NfcProcessor_Factory create(Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<MainThread> mainThreadProvider, Provider<AccountStatusSettings> settingsProvider,
      Provider<Features> featuresProvider, Provider<Res> resProvider,
      Provider<Clock> clockProvider, Provider<Transaction> transactionProvider,
      Provider<TenderInEdit> tenderInEditProvider, Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardReaderHubScoper> cardReaderHubScoperProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<SonicBrandingAudioPlayer> sonicBrandingAudioPlayerProvider) {
    // Passes every provider by position, so the parameter lists of create() and the constructor
    // must stay in the same order when a dependency is added or removed.
    return new NfcProcessor_Factory(readerEventLoggerProvider, mainThreadProvider, settingsProvider, featuresProvider, resProvider, clockProvider, transactionProvider, tenderInEditProvider, cardReaderHubProvider, cardReaderHubUtilsProvider, activeCardReaderProvider, cardReaderHubScoperProvider, cardReaderListenersProvider, readerSessionIdsProvider, smartPaymentFlowStarterProvider, tipDeterminerFactoryProvider, tenderFactoryProvider, cardReaderPowerMonitorProvider, dippedCardTrackerProvider, readerIssueScreenRequestSinkProvider, sonicBrandingAudioPlayerProvider);
  }

  /**
   * Builds an NfcProcessor directly from already resolved dependencies, bypassing providers; get()
   * also goes through here, so construction happens in one place.
   */
  public static NfcProcessor newInstance(ReaderEventLogger readerEventLogger,
      MainThread mainThread, AccountStatusSettings settings, Features features, Res res,
      Clock clock, Transaction transaction, TenderInEdit tenderInEdit, CardReaderHub cardReaderHub,
      CardReaderHubUtils cardReaderHubUtils, ActiveCardReader activeCardReader,
      CardReaderHubScoper cardReaderHubScoper, CardReaderListeners cardReaderListeners,
      ReaderSessionIds readerSessionIds, SmartPaymentFlowStarter smartPaymentFlowStarter,
      TipDeterminerFactory tipDeterminerFactory, TenderFactory tenderFactory,
      CardReaderPowerMonitor cardReaderPowerMonitor, DippedCardTracker dippedCardTracker,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      SonicBrandingAudioPlayer sonicBrandingAudioPlayer) {
    // The argument order must match the NfcProcessor constructor exactly. Adding a dependency
    // means updating the fields, the constructor, create(), get() and this call together.
    return new NfcProcessor(readerEventLogger, mainThread, settings, features, res, clock, transaction, tenderInEdit, cardReaderHub, cardReaderHubUtils, activeCardReader, cardReaderHubScoper, cardReaderListeners, readerSessionIds, smartPaymentFlowStarter, tipDeterminerFactory, tenderFactory, cardReaderPowerMonitor, dippedCardTracker, readerIssueScreenRequestSink, sonicBrandingAudioPlayer);
  }
}
