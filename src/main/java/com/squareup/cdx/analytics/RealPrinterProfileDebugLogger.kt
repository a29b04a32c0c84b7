/*
 * Reports failures of printer-profile operations to analytics as error-log events. Each public
 * method gathers its string arguments into a map under fixed keys and passes it, with a fixed
 * description, to logError. logError encodes the map as JSON and sends one PrinterStationEs2Event
 * per call. The class holds no state beyond the injected Analytics, so its methods may be called
 * in any order.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PrinterStationEs2Event
import com.squareup.dagger.AppScope
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealPrinterProfileDebugLogger @Inject constructor(
  private val analytics: Analytics
) : PrinterProfileDebugLogger {

  /**
   * Keys shared by all the failure methods, so a value such as a printer id appears under the same
   * name (PrinterId) in every event that carries it.
   */
  companion object {
    private const val PARAM_KEY_SOURCE = "Source"
    private const val PARAM_KEY_STATION_ID = "StationId"
    private const val PARAM_KEY_PRINTER_ID = "PrinterId"
    private const val PARAM_KEY_PRINTER_NAME = "PrinterName"
    private const val PARAM_KEY_PROFILE_ID = "ProfileId"
    private const val PARAM_KEY_PROFILE_IDS = "ProfileIds"
    private const val PARAM_KEY_RESULT = "Result"
    private const val PARAM_KEY_PRINTER_PAPER_WIDTH = "PrinterPaperWidth"
  }

  override fun logFetchPrinterProfilesFailed(result: String, source: String) {
    val params = mapOf(
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Auto-fetching printer profiles failed.",
      params = params
    )
  }

  override fun logAssignPrinterToProfileFailed(
    result: String,
    printerId: String,
    profileId: String,
    source: String
  ) {
    // Entries are listed printer, profile, result, source; mapOf keeps insertion order, so the
    // JSON keys come out in that same order.
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PROFILE_ID to profileId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Assigning a printer to profile failed.",
      params = params
    )
  }

  override fun logAssignProfilesToPrinterFailed(
    result: String,
    profileIds: Set<String>,
    printerId: String,
    source: String
  ) {
    // The set is flattened with joinToString's default ", " separator, so {"a","b"} logs as "a, b"
    // and an empty set logs as an empty string; element order follows the set's iteration order.
    val params = mapOf(
      PARAM_KEY_PROFILE_IDS to profileIds.joinToString(),
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Assigning profiles to a printer failed.",
      params = params
    )
  }

  override fun logCreatePrinterFailed(
    result: String,
    name: String,
    printerId: String,
    source: String
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_NAME to name,
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Printer creation failed.",
      params = params
    )
  }

  override fun logConvertPrinterStationFailed(result: String, stationId: String, source: String) {
    val params = mapOf(
      PARAM_KEY_STATION_ID to stationId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Converting printer station to profile failed.",
      params = params
    )
  }

  override fun logUpdatePrinterFailed(
    result: String,
    name: String,
    printerId: String,
    source: String
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PRINTER_NAME to name,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Updating printer failed.",
      params = params
    )
  }

  /**
   * paperWidth arrives already as a String and is logged unchanged under PrinterPaperWidth.
   */
  override fun logChangePrintWidthFailed(
    result: String,
    paperWidth: String,
    printerId: String,
    source: String
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PRINTER_PAPER_WIDTH to paperWidth,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Change print width failed.",
      params = params
    )
  }

  override fun logCreateProfileFailed(result: String, printerId: String, source: String) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Profile creation failed.",
      params = params
    )
  }

  override fun logUpdateProfileFailed(
    result: String,
    printerId: String,
    profileId: String,
    source: String
  ) {
    val params = mapOf(
      PARAM_KEY_PRINTER_ID to printerId,
      PARAM_KEY_PROFILE_ID to profileId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Profile update failed.",
      params = params
    )
  }

  override fun logDeleteProfileFailed(result: String, profileId: String, source: String) {
    val params = mapOf(
      PARAM_KEY_PROFILE_ID to profileId,
      PARAM_KEY_RESULT to result,
      PARAM_KEY_SOURCE to source
    )
    logError(
      description = "Profile deletion failed.",
      params = params
    )
  }

  /**
   * Funnels every failure method into one event shape: the fixed description plus the params map
   * encoded by kotlinx.serialization as a JSON object string, e.g. result "timeout" and source
   * "settings" become {"Result":"timeout","Source":"settings"}.
   */
  private fun logError(description: String, params: Map<String, String>) {
    // One logEvent call per failure; nothing is batched or retried here, and no exception is
    // caught, so any thrown while encoding or logging reaches the caller.
    analytics.logEvent(
      PrinterStationEs2Event.forPrinterProfileErrorLog(
        description = description,
        params = Json.encodeToString(params)
      )
    )
  }
}
