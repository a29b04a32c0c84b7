/*
 * Builds StateLogger instances, holding the injected Features and analytics logger so callers pass
 * only a workflow name and optional reader details.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.settings.server.Features
import javax.inject.Inject

class StateLoggerFactory @Inject constructor(
  private val features: Features,
  private val logger: CardreaderAnalyticsLogger
) {

  /**
   * Each call returns a new logger, so its last-state tracking is not shared with other loggers.
   */
  fun create(
    workflowName: String,
    cardreaderIdentifier: CardreaderIdentifier? = null,
    cardreaderConnectionId: Int? = null
  ): StateLogger {
    return StateLogger(logger, workflowName, cardreaderIdentifier, cardreaderConnectionId, features)
  }
}
