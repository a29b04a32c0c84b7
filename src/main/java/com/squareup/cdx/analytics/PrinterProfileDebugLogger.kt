/*
 * Declares how failed printer and printer-profile operations are reported: fetching profiles,
 * assigning profiles, converting a station, creating, updating and deleting profiles, changing
 * paper width, and creating or updating printers. Every method takes a result string first and a
 * source string last, with the ids or names of the affected printer, profile or station in
 * between.
 */
package com.squareup.cdx.analytics

interface PrinterProfileDebugLogger {
  fun logFetchPrinterProfilesFailed(result: String, source: String)

  /**
   * @param printerId the printer being updated
   */
  fun logAssignProfilesToPrinterFailed(
    result: String,
    profileIds: Set<String>,
    printerId: String,
    source: String
  )

  fun logConvertPrinterStationFailed(
    result: String,
    stationId: String,
    source: String
  )

  fun logCreateProfileFailed(
    result: String,
    printerId: String,
    source: String
  )

  fun logUpdateProfileFailed(
    result: String,
    printerId: String,
    profileId: String,
    source: String
  )

  fun logDeleteProfileFailed(
    result: String,
    profileId: String,
    source: String
  )

  fun logAssignPrinterToProfileFailed(
    result: String,
    printerId: String,
    profileId: String,
    source: String
  )

  /**
   * The paper width is passed as a String, so callers must format the width before calling.
   */
  fun logChangePrintWidthFailed(
    result: String,
    paperWidth: String,
    printerId: String,
    source: String
  )

  fun logCreatePrinterFailed(
    result: String,
    name: String,
    printerId: String,
    source: String
  )
  fun logUpdatePrinterFailed(
    result: String,
    name: String,
    printerId: String,
    source: String
  )
}
