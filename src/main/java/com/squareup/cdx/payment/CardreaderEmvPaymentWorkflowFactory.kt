/*
 * Builds a CardreaderEmvPaymentWorkflow for one card reader by combining the request and actions
 * held by a RealEmvPaymentInteraction with the reader, logging, secure-touch and card-auth
 * collaborators injected here. The analytics logger is held as a Provider and resolved on each
 * create call, while the other dependencies stay fixed from injection.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.interactions.RealEmvPaymentInteraction
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import javax.inject.Inject
import javax.inject.Provider

/**
 * Constructs a new [CardreaderEmvPaymentWorkflow] given a [EmvPaymentInteractionAction] supplier.
 */
class CardreaderEmvPaymentWorkflowFactory @Inject constructor(
  private val cardreaders: Cardreaders,
  private val loggerFactory: StateLoggerFactory,
  private val analyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val secureTouchRequestManager: SecureTouchRequestManager,
  private val secureTouchResultRelay: SecureTouchResultRelay,
  private val cardAuthEventSink: EmvCardAuthEventSink,
) {

  /**
   * Runs in the interaction's scope, so request and actions below are read from the interaction.
   */
  internal fun create(
    identifier: CardreaderIdentifier,
    interaction: RealEmvPaymentInteraction
  ) = interaction.run {
    // Each workflow gets its own state logger, tagged with the workflow's name.
    CardreaderEmvPaymentWorkflow(identifier, request, actions, cardreaders,
        loggerFactory.create("CardreaderEmvPaymentWorkflow"),
        analyticsLogger.get(),
        secureTouchRequestManager,
        secureTouchResultRelay,
        cardAuthEventSink)
  }
}
