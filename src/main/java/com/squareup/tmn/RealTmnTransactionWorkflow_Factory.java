/*
 * Dagger factory that wires RealTmnTransactionWorkflow from eleven dependencies: short, medium and
 * long FeliCa timeout services, a CardReaderHelper, an audio player, an observables helper, the
 * e-money analytics logger, a delayer, TmnTimings, an RxJava Scheduler and feature flags. The
 * providers are stored at construction, resolved together in get, and passed by position through
 * newInstance to the workflow constructor. This package also has factories for CardReaderHelper,
 * EmoneyAnalyticsLogger and TmnTimings.
 */
package com.squareup.tmn;

import com.squareup.cardreader.felica.FelicaLongTimeoutService;
import com.squareup.cardreader.felica.FelicaMediumTimeoutService;
import com.squareup.cardreader.felica.FelicaShortTimeoutService;
import com.squareup.settings.server.Features;
import com.squareup.tmn.audio.TmnAudioPlayer;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealTmnTransactionWorkflow_Factory
    implements Factory<RealTmnTransactionWorkflow> {
  /**
   * The three timeout services are separate types, so each provider carries only the service for
   * its own duration.
   */
  private final Provider<FelicaShortTimeoutService> shortServiceProvider;
  private final Provider<FelicaMediumTimeoutService> mediumServiceProvider;
  private final Provider<FelicaLongTimeoutService> longServiceProvider;
  private final Provider<CardReaderHelper> cardReaderHelperProvider;
  private final Provider<TmnAudioPlayer> playerProvider;
  /**
   * Declared as TmnObservablesHelper rather than RealTmnObservablesHelper, so the binding decides
   * which implementation is delivered.
   */
  private final Provider<TmnObservablesHelper> observablesHelperProvider;
  private final Provider<EmoneyAnalyticsLogger> loggerProvider;
  /**
   * Likewise declared as the MiryoWorkerDelayer type rather than a concrete class.
   */
  private final Provider<MiryoWorkerDelayer> delayerProvider;
  private final Provider<TmnTimings> timingsProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<Features> featuresProvider;

  public RealTmnTransactionWorkflow_Factory(
      Provider<FelicaShortTimeoutService> shortServiceProvider,
      Provider<FelicaMediumTimeoutService> mediumServiceProvider,
      Provider<FelicaLongTimeoutService> longServiceProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<TmnAudioPlayer> playerProvider,
      Provider<TmnObservablesHelper> observablesHelperProvider,
      Provider<EmoneyAnalyticsLogger> loggerProvider,
      Provider<MiryoWorkerDelayer> delayerProvider,
      Provider<TmnTimings> timingsProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Features> featuresProvider) {
    this.shortServiceProvider = shortServiceProvider;
    this.mediumServiceProvider = mediumServiceProvider;
    this.longServiceProvider = longServiceProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.playerProvider = playerProvider;
    this.observablesHelperProvider = observablesHelperProvider;
    this.loggerProvider = loggerProvider;
    this.delayerProvider = delayerProvider;
    this.timingsProvider = timingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealTmnTransactionWorkflow get() {
    // All eleven providers are resolved on each call, in constructor order, so every workflow gets
    // whatever instances the providers' scopes hand out.
    return newInstance(
        shortServiceProvider.get(),
        mediumServiceProvider.get(),
        longServiceProvider.get(),
        cardReaderHelperProvider.get(),
        playerProvider.get(),
        observablesHelperProvider.get(),
        loggerProvider.get(),
        delayerProvider.get(),
        timingsProvider.get(),
        schedulerProvider.get(),
        featuresProvider.get());
  }

  public static RealTmnTransactionWorkflow_Factory create(
      Provider<FelicaShortTimeoutService> shortServiceProvider,
      Provider<FelicaMediumTimeoutService> mediumServiceProvider,
      Provider<FelicaLongTimeoutService> longServiceProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<TmnAudioPlayer> playerProvider,
      Provider<TmnObservablesHelper> observablesHelperProvider,
      Provider<EmoneyAnalyticsLogger> loggerProvider,
      Provider<MiryoWorkerDelayer> delayerProvider,
      Provider<TmnTimings> timingsProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Features> featuresProvider) {
    return new RealTmnTransactionWorkflow_Factory(shortServiceProvider, mediumServiceProvider,
        longServiceProvider, cardReaderHelperProvider, playerProvider, observablesHelperProvider,
        loggerProvider, delayerProvider, timingsProvider, schedulerProvider, featuresProvider);
  }

  public static RealTmnTransactionWorkflow newInstance(
      FelicaShortTimeoutService shortService,
      FelicaMediumTimeoutService mediumService,
      FelicaLongTimeoutService longService,
      CardReaderHelper cardReaderHelper,
      TmnAudioPlayer player,
      TmnObservablesHelper observablesHelper,
      EmoneyAnalyticsLogger logger,
      MiryoWorkerDelayer delayer,
      TmnTimings timings,
      Scheduler scheduler,
      Features features) {
    // Arguments are passed by position, so their order here has to follow the
    // RealTmnTransactionWorkflow constructor's parameter list.
    return new RealTmnTransactionWorkflow(shortService, mediumService, longService,
        cardReaderHelper, player, observablesHelper, logger, delayer, timings, scheduler, features);
  }
}
