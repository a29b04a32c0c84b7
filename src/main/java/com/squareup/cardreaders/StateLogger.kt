package com.squareup.cardreaders

import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.settings.server.Features
import logcat.LogPriority
import logcat.logcat

/**
 * Logs transitions between states of a workflow.
 *
 * Keeps track of the last state rendered and, when verbose card reader logs are enabled, will only
 * log when [onRendered] is called with a [DebugMessage] whose safe string differs from the last one.
 */
class StateLogger(
  private val logger: CardreaderAnalyticsLogger,
  private val workflowName: String,
  private val cardreaderIdentifier: CardreaderIdentifier?,
  private val cardreaderConnectionId: Int?,
  private val features: Features
) {
  private val defaultLastState = object : DebugMessage {
    override fun safeToString() = "<none>"
  }

  /**
   * Holds the last logged string; it changes only when a transition is logged, never while verbose
   * logs are off.
   */
  private var lastStateString: String? = null

  fun onRendered(state: Any) {
    // States that are not DebugMessage are ignored and never update the last state.
    state.doIfDebugMessage { message ->
      if (features.isEnabled(Features.Feature.VERBOSE_CARDREADER_LOGS)) {
        val lastState = lastStateString ?: defaultLastState.safeToString()
        val currentState = message.safeToString()
        // Renders that repeat the same string log nothing, so each transition is reported once.
        if (currentState != lastState) {
          logcat(LogPriority.INFO) {
            "$workflowName: id=$cardreaderConnectionId $cardreaderIdentifier: $lastState -> $currentState"
          }
          logger.logV2ReaderWorkflowStateTransitionEvent(
            CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics(
              workflowName,
              cardreaderIdentifier?.toString(),
              cardreaderConnectionId,
              lastState,
              currentState,
              cardreaderIdentifier?.analyticsName()
            )
          )
          // Updated after both logcat and analytics so the next comparison uses this state.
          lastStateString = currentState
        }
      }
    }
  }

  /**
   * Runs cb only when the receiver is a DebugMessage; otherwise returns null.
   */
  private fun Any.doIfDebugMessage(cb: (message: DebugMessage) ->
  Unit): Unit? =
    (this as? DebugMessage)?.let(cb)
}
