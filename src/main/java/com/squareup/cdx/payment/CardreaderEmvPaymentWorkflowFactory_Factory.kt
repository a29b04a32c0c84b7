/*
 * Supplies CardreaderEmvPaymentWorkflowFactory instances to Dagger from a set of Providers. The
 * get method resolves five providers and builds a new factory on each call. It passes the
 * analytics logger provider through unresolved, matching the constructor's Provider parameter. The
 * companion's create wraps providers in this class, and newInstance calls the constructor with
 * already resolved values.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than values, so nothing is resolved until get runs.
 */
class CardreaderEmvPaymentWorkflowFactory_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val analyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val secureTouchRequestManager: Provider<SecureTouchRequestManager>,
  private val secureTouchResultRelay: Provider<SecureTouchResultRelay>,
  private val cardAuthEventSink: Provider<EmvCardAuthEventSink>
) : Factory<CardreaderEmvPaymentWorkflowFactory> {
  /**
   * Each call resolves the providers again and returns a new factory. No instance is cached here.
   */
  override fun `get`(): CardreaderEmvPaymentWorkflowFactory =
      newInstance(cardreaders.get(),
      loggerFactory.get(), analyticsLogger,
      secureTouchRequestManager.get(), secureTouchResultRelay.get(),
      cardAuthEventSink.get())

  companion object {
    // @JvmStatic lets Java callers use create and newInstance as static methods.
    @JvmStatic
    fun create(cardreaders: Provider<Cardreaders>, loggerFactory: Provider<StateLoggerFactory>,
      analyticsLogger: Provider<CardreaderAnalyticsLogger>,
      secureTouchRequestManager: Provider<SecureTouchRequestManager>,
      secureTouchResultRelay: Provider<SecureTouchResultRelay>,
      cardAuthEventSink: Provider<EmvCardAuthEventSink>): CardreaderEmvPaymentWorkflowFactory_Factory = CardreaderEmvPaymentWorkflowFactory_Factory(
            cardreaders, loggerFactory, analyticsLogger, secureTouchRequestManager,
            secureTouchResultRelay, cardAuthEventSink
        )

    // analyticsLogger stays a Provider because the factory resolves it once per workflow it
    // creates.
    @JvmStatic
    fun newInstance(cardreaders: Cardreaders, loggerFactory: StateLoggerFactory,
      analyticsLogger: Provider<CardreaderAnalyticsLogger>,
      secureTouchRequestManager: SecureTouchRequestManager,
      secureTouchResultRelay: SecureTouchResultRelay,
      cardAuthEventSink: EmvCardAuthEventSink): CardreaderEmvPaymentWorkflowFactory =
        CardreaderEmvPaymentWorkflowFactory(cardreaders, loggerFactory, analyticsLogger,
        secureTouchRequestManager, secureTouchResultRelay, cardAuthEventSink)
  }
}
