/*
 * Builds a CardreaderRecordWorkflow for one reader and one record interaction. The request and the
 * action stream come from the RealRecordInteraction, and the shared services come from injection.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.interactions.RealRecordInteraction
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory

import javax.inject.Inject
import javax.inject.Provider

/**
 * The analytics logger is injected as a Provider and resolved only when a workflow is created.
 */
class CardreaderRecordWorkflowFactory @Inject constructor(
  private val cardreaders: Cardreaders,
  private val loggerFactory: StateLoggerFactory,
  private val cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory
) {

  /**
   * Each call builds a new workflow with a state logger tagged with the workflow name and
   * identifier, and calls cardreaderAnalyticsLogger.get() again.
   */
  internal fun create(
    identifier: CardreaderIdentifier,
    interaction: RealRecordInteraction
  ): CardreaderRecordWorkflow =
    CardreaderRecordWorkflow(
      identifier,
      interaction.request,
      interaction.actions,
      cardreaders,
      loggerFactory.create("CardreaderRecordWorkflow", identifier),
      cardreaderAnalyticsLogger.get(),
      stsCapabilityWorkflowFactory
    )
}
