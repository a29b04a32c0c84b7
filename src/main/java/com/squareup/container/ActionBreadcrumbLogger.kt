package com.squareup.container

/**
 * Receives the event log lines of one workflow action once that action is over.
 */
interface ActionBreadcrumbLogger {
  fun logActionBreadcrumb(
    configString: String,
    actionLines: List<EventLogLine>
  )
}
