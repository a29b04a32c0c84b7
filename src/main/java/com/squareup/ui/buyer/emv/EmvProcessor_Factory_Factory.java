/*
 * Builds EmvProcessor.Factory, a nested factory type inside EmvProcessor, rather than an
 * EmvProcessor itself, so this is a factory that produces a factory. It keeps nineteen
 * javax.inject Providers, covering the card-reader hub and listeners, the dip tracker, the
 * transaction and tender in edit, an RxJava Scheduler, locale, feature flags and audio. Providers
 * are stored untouched by the constructor or create() and are only resolved when get() runs, which
 * then hands the values in a fixed order to newInstance(). newInstance() calls the
 * EmvProcessor.Factory constructor with new, so every get() produces a separate
 * EmvProcessor.Factory object.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.log.ReaderEventLogger;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.securetouch.SecureTouchFeature;
import com.squareup.settings.server.Features;
import com.squareup.sonicbranding.SonicBrandingAudioPlayer;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Acts as Dagger's Provider for the nested EmvProcessor.Factory type; note the double suffix,
 * which is the nested class name Factory followed by the factory suffix for it.
 */
public final class EmvProcessor_Factory_Factory implements Factory<EmvProcessor.Factory> {
  /**
   * One Provider per EmvProcessor.Factory constructor argument; Transaction, TenderStarter and
   * DippedCardTracker are also requested by EmvPaymentInputHandler_Factory, and whether both
   * receive the same object depends on how those bindings are scoped elsewhere.
   */
  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<CardReader> cardReaderProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<HudToaster> hudToasterProvider;

  /**
   * Supplies an io.reactivex Scheduler; since Scheduler is a general type, which scheduler arrives
   * here is fixed by the binding feeding this provider, not by this class.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<EmvPaymentStarter> emvPaymentStarterProvider;

  /**
   * The value is the nested NameFetchInfo type of CardholderNameProcessor, so its provider must
   * come from a binding for that nested type specifically.
   */
  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<SecureTouchFeature> secureTouchFeatureProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<SonicBrandingAudioPlayer> sonicBrandingAudioPlayerProvider;

  /**
   * Stores all nineteen references without calling any of them and without null checks, so a
   * missing or null provider fails only when get() later dereferences it.
   */
  public EmvProcessor_Factory_Factory(Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<CardReaderHub> cardReaderHubProvider, Provider<CardReader> cardReaderProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<Transaction> transactionProvider, Provider<HudToaster> hudToasterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<TenderInEdit> tenderInEditProvider, Provider<TenderStarter> tenderStarterProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<SecureTouchFeature> secureTouchFeatureProvider,
      Provider<Features> featuresProvider,
      Provider<SonicBrandingAudioPlayer> sonicBrandingAudioPlayerProvider) {
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderProvider = cardReaderProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.cardReaderPowerMonitorProvider = cardReaderPowerMonitorProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.emvSwipePassthroughEnablerProvider = emvSwipePassthroughEnablerProvider;
    this.transactionProvider = transactionProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.emvPaymentStarterProvider = emvPaymentStarterProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.secureTouchFeatureProvider = secureTouchFeatureProvider;
    this.featuresProvider = featuresProvider;
    this.sonicBrandingAudioPlayerProvider = sonicBrandingAudioPlayerProvider;
  }

  /**
   * Resolves every provider exactly once per call, left to right in parameter order; if any
   * provider's get() throws, the exception propagates and no EmvProcessor.Factory is built, while
   * providers already called keep whatever effects their get() had.
   */
  @Override
  public EmvProcessor.Factory get() {
    return newInstance(readerEventLoggerProvider.get(), cardReaderHubProvider.get(),
        cardReaderProvider.get(), activeCardReaderProvider.get(),
        cardReaderPowerMonitorProvider.get(), dippedCardTrackerProvider.get(),
        emvSwipePassthroughEnablerProvider.get(), transactionProvider.get(),
        hudToasterProvider.get(), mainSchedulerProvider.get(),
        cardReaderListenersProvider.get(), tenderInEditProvider.get(),
        tenderStarterProvider.get(), emvPaymentStarterProvider.get(),
        nameFetchInfoProvider.get(), buyerLocaleOverrideProvider.get(),
        secureTouchFeatureProvider.get(), featuresProvider.get(),
        sonicBrandingAudioPlayerProvider.get());
  }

  /**
   * Static counterpart to the constructor that takes the same nineteen providers in the same order
   * and returns a new instance each call; it performs no caching, so two calls give two
   * independent factories.
   */
  public static EmvProcessor_Factory_Factory create(
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<CardReaderHub> cardReaderHubProvider, Provider<CardReader> cardReaderProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<Transaction> transactionProvider, Provider<HudToaster> hudToasterProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<TenderInEdit> tenderInEditProvider, Provider<TenderStarter> tenderStarterProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<SecureTouchFeature> secureTouchFeatureProvider, Provider<Features> featuresProvider,
      Provider<SonicBrandingAudioPlayer> sonicBrandingAudioPlayerProvider) {
    return new EmvProcessor_Factory_Factory(readerEventLoggerProvider, cardReaderHubProvider,
        cardReaderProvider, activeCardReaderProvider, cardReaderPowerMonitorProvider,
        dippedCardTrackerProvider, emvSwipePassthroughEnablerProvider, transactionProvider,
        hudToasterProvider, mainSchedulerProvider, cardReaderListenersProvider,
        tenderInEditProvider, tenderStarterProvider, emvPaymentStarterProvider,
        nameFetchInfoProvider, buyerLocaleOverrideProvider, secureTouchFeatureProvider,
        featuresProvider, sonicBrandingAudioPlayerProvider);
  }

  /**
   * Builds the EmvProcessor.Factory directly from already-resolved values, bypassing all
   * providers; callers holding instances can use it, but arguments are bound by position, so the
   * order must match the EmvProcessor.Factory constructor exactly.
   */
  public static EmvProcessor.Factory newInstance(ReaderEventLogger readerEventLogger,
      CardReaderHub cardReaderHub, CardReader cardReader, ActiveCardReader activeCardReader,
      CardReaderPowerMonitor cardReaderPowerMonitor, DippedCardTracker dippedCardTracker,
      EmvSwipePassthroughEnabler emvSwipePassthroughEnabler, Transaction transaction,
      HudToaster hudToaster, Scheduler mainScheduler, CardReaderListeners cardReaderListeners,
      TenderInEdit tenderInEdit, TenderStarter tenderStarter,
      EmvPaymentStarter emvPaymentStarter,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      BuyerLocaleOverride buyerLocaleOverride, SecureTouchFeature secureTouchFeature,
      Features features, SonicBrandingAudioPlayer sonicBrandingAudioPlayer) {
    // Any change to the EmvProcessor.Factory constructor signature must be mirrored here and in
    // the fields, the constructor, get() and create(), because all five list the dependencies in
    // the same positional sequence.
    return new EmvProcessor.Factory(readerEventLogger, cardReaderHub, cardReader,
        activeCardReader, cardReaderPowerMonitor, dippedCardTracker, emvSwipePassthroughEnabler,
        transaction, hudToaster, mainScheduler, cardReaderListeners, tenderInEdit, tenderStarter,
        emvPaymentStarter, nameFetchInfo, buyerLocaleOverride, secureTouchFeature, features,
        sonicBrandingAudioPlayer);
  }
}
