/*
 * Supplies SecureSessionWorkflowFactory instances from ten injected Providers, through dagger's
 * Factory interface. The providers themselves, not their values, are handed on, so nothing is
 * resolved until SecureSessionWorkflowFactory.create picks a branch. Argument order in get, create
 * and newInstance must match the constructor's parameter order, because all three pass their
 * arguments positionally and several share types with close neighbours.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.settings.server.Features
import com.squareup.util.Clock
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

/**
 * Holds the ten providers for its whole lifetime. Each workflow factory it builds shares these
 * same provider objects.
 */
class SecureSessionWorkflowFactory_Factory(
  private val hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
  private val secureSessionService: Provider<SecureSessionService>,
  private val secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val eventLogger: Provider<CardreadersEventLogger>,
  private val features: Provider<Features>,
  private val mainScheduler: Provider<Scheduler>,
  private val clock: Provider<Clock>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val ecrInitializationStateStream: Provider<EcrInitializationStateStream>
) : Factory<SecureSessionWorkflowFactory> {
  /**
   * Nothing is cached, so two calls return two distinct SecureSessionWorkflowFactory objects
   * backed by the same providers.
   */
  override fun get(): SecureSessionWorkflowFactory = newInstance(
      hieroglyphKeyWorkflow, secureSessionService,
      secureSessionRetryRequests, loggerFactory, eventLogger, features, mainScheduler, clock,
      connectivityMonitor, ecrInitializationStateStream
  )

  /**
   * Static entry points, exposed to Java callers through JvmStatic, for building this factory or
   * the target directly.
   */
  companion object {
    // Only stores the providers. Nothing is resolved or constructed until get is called on the
    // result.
    @JvmStatic
    fun create(
      hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
      secureSessionService: Provider<SecureSessionService>,
      secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
      loggerFactory: Provider<StateLoggerFactory>,
      eventLogger: Provider<CardreadersEventLogger>,
      features: Provider<Features>,
      mainScheduler: Provider<Scheduler>,
      clock: Provider<Clock>,
      connectivityMonitor: Provider<ConnectivityMonitor>,
      ecrInitializationStateStream: Provider<EcrInitializationStateStream>
    ): SecureSessionWorkflowFactory_Factory = SecureSessionWorkflowFactory_Factory(
        hieroglyphKeyWorkflow, secureSessionService,
        secureSessionRetryRequests, loggerFactory, eventLogger, features, mainScheduler, clock,
        connectivityMonitor, ecrInitializationStateStream
    )

    // Constructs the target directly from the given providers without resolving any of them. get
    // routes through here, so construction lives in one place.
    @JvmStatic
    fun newInstance(
      hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
      secureSessionService: Provider<SecureSessionService>,
      secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
      loggerFactory: Provider<StateLoggerFactory>,
      eventLogger: Provider<CardreadersEventLogger>,
      features: Provider<Features>,
      mainScheduler: Provider<Scheduler>,
      clock: Provider<Clock>,
      connectivityMonitor: Provider<ConnectivityMonitor>,
      ecrInitializationStateStream: Provider<EcrInitializationStateStream>
    ): SecureSessionWorkflowFactory = SecureSessionWorkflowFactory(
        hieroglyphKeyWorkflow, secureSessionService,
        secureSessionRetryRequests, loggerFactory, eventLogger, features, mainScheduler, clock,
        connectivityMonitor, ecrInitializationStateStream
    )
  }
}
