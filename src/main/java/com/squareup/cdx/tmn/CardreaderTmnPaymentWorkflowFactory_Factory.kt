/*
 * Builds CardreaderTmnPaymentWorkflowFactory instances for dependency injection. It holds one
 * Provider for each constructor dependency. create only wraps the eleven providers and resolves
 * none of them; nothing is fetched until get runs. get then resolves ten providers and hands the
 * results to newInstance. The analytics logger is passed along still as a Provider, so the
 * workflow factory decides when, or whether, to obtain it.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.EmoneyAnalyticsLogger
import com.squareup.settings.server.Features
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class CardreaderTmnPaymentWorkflowFactory_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val tmnAudioPlayer: Provider<TmnAudioPlayer>,
  private val felicaShortTimeoutService: Provider<FelicaShortTimeoutService>,
  private val felicaMediumTimeoutService: Provider<FelicaMediumTimeoutService>,
  private val felicaLongTimeoutService: Provider<FelicaLongTimeoutService>,
  private val timings: Provider<TmnTimings>,
  private val features: Provider<Features>,
  private val miryoWorkerDelayer: Provider<MiryoWorkerDelayer>,
  private val tmnTransactionIdGenerator: Provider<TmnTransactionIdGenerator>,
  private val emoneyAnalyticsLoggerProvider: Provider<EmoneyAnalyticsLogger>
) : Factory<CardreaderTmnPaymentWorkflowFactory> {
  /**
   * Each call asks every provider for a value again, so whether results share instances with
   * earlier calls depends on how each Provider is bound. The last argument is the provider itself
   * rather than its value.
   */
  override fun `get`(): CardreaderTmnPaymentWorkflowFactory = newInstance(cardreaders.get(),
      loggerFactory.get(), tmnAudioPlayer.get(), felicaShortTimeoutService.get(),
      felicaMediumTimeoutService.get(), felicaLongTimeoutService.get(), timings.get(),
      features.get(), miryoWorkerDelayer.get(), tmnTransactionIdGenerator.get(),
      emoneyAnalyticsLoggerProvider)

  companion object {
    // Marked JvmStatic so Java callers can reach it without going through Companion. The providers
    // are stored exactly as given, in the constructor's parameter order.
    @JvmStatic
    fun create(
      cardreaders: Provider<Cardreaders>,
      loggerFactory: Provider<StateLoggerFactory>,
      tmnAudioPlayer: Provider<TmnAudioPlayer>,
      felicaShortTimeoutService: Provider<FelicaShortTimeoutService>,
      felicaMediumTimeoutService: Provider<FelicaMediumTimeoutService>,
      felicaLongTimeoutService: Provider<FelicaLongTimeoutService>,
      timings: Provider<TmnTimings>,
      features: Provider<Features>,
      miryoWorkerDelayer: Provider<MiryoWorkerDelayer>,
      tmnTransactionIdGenerator: Provider<TmnTransactionIdGenerator>,
      emoneyAnalyticsLoggerProvider: Provider<EmoneyAnalyticsLogger>
    ): CardreaderTmnPaymentWorkflowFactory_Factory = CardreaderTmnPaymentWorkflowFactory_Factory(
        cardreaders, loggerFactory, tmnAudioPlayer, felicaShortTimeoutService,
        felicaMediumTimeoutService, felicaLongTimeoutService, timings, features,
        miryoWorkerDelayer, tmnTransactionIdGenerator, emoneyAnalyticsLoggerProvider)

    // Takes dependencies that are already resolved and calls the workflow factory's constructor
    // directly, keeping the same argument order. Only the analytics logger stays a Provider here.
    @JvmStatic
    fun newInstance(cardreaders: Cardreaders, loggerFactory: StateLoggerFactory,
        tmnAudioPlayer: TmnAudioPlayer, felicaShortTimeoutService: FelicaShortTimeoutService,
        felicaMediumTimeoutService: FelicaMediumTimeoutService,
        felicaLongTimeoutService: FelicaLongTimeoutService, timings: TmnTimings,
        features: Features, miryoWorkerDelayer: MiryoWorkerDelayer,
        tmnTransactionIdGenerator: TmnTransactionIdGenerator,
        emoneyAnalyticsLoggerProvider: Provider<EmoneyAnalyticsLogger>):
        CardreaderTmnPaymentWorkflowFactory = CardreaderTmnPaymentWorkflowFactory(cardreaders,
        loggerFactory, tmnAudioPlayer, felicaShortTimeoutService, felicaMediumTimeoutService,
        felicaLongTimeoutService, timings, features, miryoWorkerDelayer, tmnTransactionIdGenerator,
        emoneyAnalyticsLoggerProvider)
  }
}
