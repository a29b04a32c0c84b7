/*
 * Builds RealCardreaderMessenger instances for dependency injection. Each get() call resolves
 * every one of the seven providers and passes the values to newInstance, which calls the
 * constructor in a fixed argument order. create only wraps the providers. Nothing here caches a
 * messenger, so each get() call constructs a new one.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.logging.ReaderMessageLogger
import com.squareup.features.buyer.SharedBuyerFeatures
import dagger.internal.Factory
import javax.inject.Provider

internal class RealCardreaderMessenger_Factory(
  private val lcrHandler: Provider<Handler>,
  private val posHandler: Provider<Handler>,
  private val tmnHandler: Provider<Handler>,
  private val featureHolderFactory: Provider<FeatureHolderFactory>,
  private val readerMessageLogger: Provider<ReaderMessageLogger>,
  private val features: Provider<SharedBuyerFeatures>,
  private val cardreaderStackVersionProvider: Provider<CardreaderStackVersionProvider>
) : Factory<RealCardreaderMessenger> {
  override fun get(): RealCardreaderMessenger {
    // The three Handler arguments share one type, so the compiler cannot catch a swap. lcr, pos
    // and tmn must stay in the constructor's positional order.
    return newInstance(lcrHandler.get(), posHandler.get(), tmnHandler.get(), featureHolderFactory.get(), readerMessageLogger.get(), features.get(), cardreaderStackVersionProvider.get())
  }

  companion object {
    @JvmStatic
    public fun create(
      lcrHandler: Provider<Handler>,
      posHandler: Provider<Handler>,
      tmnHandler: Provider<Handler>,
      featureHolderFactory: Provider<FeatureHolderFactory>,
      readerMessageLogger: Provider<ReaderMessageLogger>,
      features: Provider<SharedBuyerFeatures>,
      cardreaderStackVersionProvider: Provider<CardreaderStackVersionProvider>
    ): RealCardreaderMessenger_Factory = RealCardreaderMessenger_Factory(lcrHandler, posHandler,
        tmnHandler, featureHolderFactory, readerMessageLogger, features, cardreaderStackVersionProvider)

    /**
     * Builds a messenger from values that are already resolved, without going through the
     * providers, so a caller that holds the dependencies can construct one directly.
     */
    @JvmStatic
    public fun newInstance(
      lcrHandler: Handler,
      posHandler: Handler,
      tmnHandler: Handler,
      featureHolderFactory: FeatureHolderFactory,
      readerMessageLogger: ReaderMessageLogger,
      features: SharedBuyerFeatures,
      cardreaderStackVersionProvider: CardreaderStackVersionProvider
    ): RealCardreaderMessenger = RealCardreaderMessenger(lcrHandler, posHandler, tmnHandler,
        featureHolderFactory, readerMessageLogger, features, cardreaderStackVersionProvider)
  }
}
