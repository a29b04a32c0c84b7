/*
 * Pairs the origin history for logs with its destinations and the destination screen's details.
 */
package com.squareup.container

import com.squareup.navigation.log.ScreenLogDetails

internal data class FlowNavigationLog(
  val originHistoryForLogs: List<String>,
  val destinations: List<DestinationInfo>,
  val destinationLogDetails: ScreenLogDetails
)
