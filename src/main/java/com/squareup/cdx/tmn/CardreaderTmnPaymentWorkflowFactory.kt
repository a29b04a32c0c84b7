/*
 * Builds one CardreaderTmnPaymentWorkflow per card reader identifier from collaborators injected
 * once into the factory. Each create call makes a fresh state logger tagged
 * "CardreaderTmnPaymentWorkflow" and asks the provider for an analytics logger, while every other
 * dependency is passed through unchanged.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.EmoneyAnalyticsLogger
import com.squareup.settings.server.Features
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import javax.inject.Inject
import javax.inject.Provider

class CardreaderTmnPaymentWorkflowFactory @Inject constructor(
  private val cardreaders: Cardreaders,
  private val loggerFactory: StateLoggerFactory,
  private val tmnAudioPlayer: TmnAudioPlayer,
  private val felicaShortTimeoutService: FelicaShortTimeoutService,
  private val felicaMediumTimeoutService: FelicaMediumTimeoutService,
  private val felicaLongTimeoutService: FelicaLongTimeoutService,
  private val timings: TmnTimings,
  private val features: Features,
  private val miryoWorkerDelayer: MiryoWorkerDelayer,
  private val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  private val emoneyAnalyticsLoggerProvider: Provider<EmoneyAnalyticsLogger>
) {
  /**
   * The workflow constructor takes features last, not in the factory's order. Keep arguments in
   * that order when adding parameters, since several share types only by interface.
   */
  fun create(
    identifier: CardreaderIdentifier
  ) = CardreaderTmnPaymentWorkflow(
    identifier,
    cardreaders,
    loggerFactory.create("CardreaderTmnPaymentWorkflow"),
    tmnAudioPlayer,
    felicaShortTimeoutService,
    felicaMediumTimeoutService,
    felicaLongTimeoutService,
    timings,
    miryoWorkerDelayer,
    tmnTransactionIdGenerator,
    emoneyAnalyticsLoggerProvider.get(),
    features
  )
}
