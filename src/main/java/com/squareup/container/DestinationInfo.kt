/*
 * Carries a destination's logged history, optional direction and redirect step text.
 */
package com.squareup.container

internal data class DestinationInfo(
  val newHistoryForLogs: List<String>,
  val direction: String? = null,
  val redirectStepLog: String = ""
)
