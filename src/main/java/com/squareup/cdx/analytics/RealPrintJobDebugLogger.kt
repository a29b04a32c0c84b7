/*
 * Sends print job debug events to Metron, but only when a server feature flag allows it. log
 * checks LOG_PRINTER_JOB_EVENTS_TO_DATADOG on each call and, if it is on, turns the job analytics
 * into a LogEvent.PrinterJobEvent through toLoggableEvent. That event copies the job fields and
 * derives an autoprint flag from the source identifier. It also attaches a DebugPrinterProfile
 * made from the station id and the job types, which the injected Gson serializes to a JSON object.
 */
package com.squareup.cdx.analytics

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.dagger.AppScope
import com.squareup.gson.SimpleGson
import com.squareup.metron.events.LogEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealPrintJobDebugLogger @Inject constructor(
  private val metron: MetronLogger,
  private val features: Features,
  @param:SimpleGson private val gson: Gson
) : PrintJobDebugLogger {

  override fun log(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
    printStationAnalytics: PeripheralAnalytics.PrinterStationAnalytics?,
    jobTypes: Map<String, Any>?
  ) {
    // The flag is read on every call rather than cached, so a change applies from the next job
    // onward.
    val shouldLogEvents = features.latest(Features.Feature.LOG_PRINTER_JOB_EVENTS_TO_DATADOG).value
    if (shouldLogEvents) {
      metron.log(toLoggableEvent(printJobAnalytics, printStationAnalytics, jobTypes))
    }
  }

  private fun toLoggableEvent(
    printJobAnalytics: PeripheralAnalytics.PrintJobAnalytics,
    printStationAnalytics: PeripheralAnalytics.PrinterStationAnalytics?,
    jobTypes: Map<String, Any>?
  ) =
    LogEvent.PrinterJobEvent(
      printJobAnalytics.printAttemptsCount,
      printJobAnalytics.forTestPrint,
      printJobAnalytics.jobUuid,
      printJobAnalytics.sourceIdentifier,
      printJobAnalytics.sourceIdentifier.isAutoPrint,
      printJobAnalytics.printJobType,
      printJobAnalytics.hardwareInfo,
      printJobAnalytics.printTimingDataAnalytics,
      stripProfilePii(printStationAnalytics, jobTypes)
    )

  private fun stripProfilePii(
    printerStationAnalytics: PeripheralAnalytics.PrinterStationAnalytics?,
    jobTypes: Map<String, Any?>?
  ): DebugPrinterProfile? {
    // A profile needs both the station and the job types, so if either is null the event carries
    // no profile at all rather than a partial one.
    if (printerStationAnalytics == null || jobTypes == null) return null
    // Gson serializes a Map as a JSON object, which is what asJsonObject below expects. No other
    // station field is copied.
    val gsonTreeMap = gson.toJsonTree(jobTypes)
    return DebugPrinterProfile(printerStationAnalytics.id, gsonTreeMap.asJsonObject)
  }

  /**
   * Splits on a literal "$" and compares the third segment exactly. For example, "a$b$autoprint"
   * gives true, while "a$b" (no third segment) and "a$b$Autoprint" (different case) both give
   * false.
   */
  private val String.isAutoPrint: Boolean get() = split("$").getOrNull(2) == "autoprint"

  /**
   * Stripped down representation of printer station analytics. This removes the stationPii,
   * and squashes all of the job types info into a single dictionary.
   */
  data class DebugPrinterProfile(
    val id: String,
    val jobTypes: JsonObject
  )
}
