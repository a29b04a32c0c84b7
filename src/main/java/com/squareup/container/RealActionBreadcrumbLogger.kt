/*
 * Summarizes one action's event log lines into a single crash breadcrumb. It counts render, skip
 * and UI-update lines, joins each line's log text, and passes the message and metadata to
 * logBreadcrumb, which drops a Breadcrumb by default.
 */
package com.squareup.container

import com.squareup.crash.Breadcrumb

/**
 * Logs a crash breadcrumb summarizing the event log lines of one action.
 */
class RealActionBreadcrumbLogger(
  runnerName: String,
  private val logBreadcrumb: (message: String, metadata: Map<String, String>) -> Unit = { message, metadata ->
    Breadcrumb.drop(message, metadata)
  }
) : ActionBreadcrumbLogger {

  private val breadcrumbMessage = "WORKFLOW_RENDERINGS($runnerName)"

  override fun logActionBreadcrumb(
    configString: String,
    actionLines: List<EventLogLine>
  ) {
    var logText = StringBuilder()

    var renderedCount = 0
    var skippedCount = 0
    var uiUpdateCount = 0

    actionLines.forEach { line ->
      when (line) {
        is RenderLogLine -> renderedCount += 1
        is SkipLogLine -> skippedCount += 1
        is UiUpdateLogLine -> uiUpdateCount += 1
      }
      // Every line writes into logText, including line types outside the three counted ones.
      line.log(logText)
    }

    val breadcrumbMetadata = mutableMapOf<String, String>()

    breadcrumbMetadata["config"] = configString

    // A single render is left unreported, so rendered appears only from two upward, while skipped
    // and ui updates appear from one.
    if (renderedCount > 1) {
      breadcrumbMetadata["rendered"] = renderedCount.toString()
    }

    if (skippedCount > 0) {
      breadcrumbMetadata["skipped"] = skippedCount.toString()
    }

    if (uiUpdateCount > 0) {
      breadcrumbMetadata["ui updates"] = uiUpdateCount.toString()
    }

    breadcrumbMetadata["log"] = logText.toString()

    logBreadcrumb(breadcrumbMessage, breadcrumbMetadata)
  }
}
