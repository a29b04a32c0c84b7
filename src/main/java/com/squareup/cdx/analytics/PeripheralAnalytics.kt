/*
 * Defines immutable payloads for peripheral events: barcode scans, cash drawer counts, printer
 * jobs, attempts, discovery and stations, and scale readings. All of them sit under one sealed
 * base, so a single serializer can handle every one. Several payloads embed others:
 * PrinterAnalytics sits inside attempts, jobs, discovery and port-release errors,
 * PrintTimingDataAnalytics inside attempts and jobs, and PrinterStationAnalytics inside ES-2 jobs
 * and services. Three nested sealed groups add properties that their subclasses must override.
 * There is no logic or shared state beyond what data classes generate, so no call order is
 * required.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

// Analytics payloads for peripherals. BarcodeScannerAnalytics carries the scanner's connection,
// device and barcode details.
// Analytics variants for peripheral events, each holding string fields.
/**
 * Serializable analytics payloads describing connected peripherals.
 *
 * Subclasses are tagged by their fully qualified name when serialized, so moving or renaming one
 * changes the output.
 * Sealed and serializable, so kotlinx.serialization can encode any annotated subclass through this
 * base type.
 * Sealed and serializable, so each subclass encodes with a type discriminator.
 * Encoded polymorphically with the subclass name, so renaming or moving a subclass changes its
 * serialized form.
 */
@Serializable
public sealed class PeripheralAnalytics {

    /**
     * Only error has a default, so callers may omit it and decoding accepts input without that
     * key, falling back to the default; the other eight fields must always be supplied.
     */
    @Serializable
    public data class BarcodeScannerAnalytics(
        val connectionType: String,
        val manufacturerName: String,
        val modelName: String,
        val deviceName: String,
        val productId: String,
        val vendorId: String,
        val modifier: String,
        val barcode: String,
        val error: String = ""
    ) : PeripheralAnalytics()


  /**
   * The counts are plain Ints with no range check here, so zero or negative values pass through
   * unchanged, and disconnectReason is required on every instance.
   */
  @Serializable
  data class CashDrawerAnalytics(
    /**
     * Amount of USB cash drawers present.
     */
    val usbCashDrawersCount: Int,
    /**
     * Amount of possible cash drawers attached through printers.
     */
    val possiblePrinterCashDrawers: Int,
    /**
     * Specific reason for disconnect.
     */
    val disconnectReason: String,
  ) : PeripheralAnalytics()

  /**
   * Property names become serialized keys exactly as written, so these lowercase and snake_case
   * spellings are part of the output format; renaming a property, even to camelCase, changes the
   * key that consumers see.
   */
  @Serializable
  data class CashDrawerEs2Analytics(
    /**
     * Connection type string representation.
     */
    val connectiontype: String,
    /**
     * Device manufacturer string representation.
     */
    val device_manufacturername: String,
    /**
     * Device model string representation.
     */
    val device_modelname: String
  ) : PeripheralAnalytics()
  /**
   * printer is declared with the concrete type PrinterAnalytics, so kotlinx.serialization encodes
   * it as a nested object with that class's own serializer, without a type discriminator; a null
   * printer is encoded as null.
   */
  @Serializable
  public data class ChangePrintWidthAnalytics(
    val last_width: Int,
    val new_width: Int,
    val supported_widths: List<Int>,
    val is_default_width: Boolean,
    val printer: PrinterAnalytics?
  ) : PeripheralAnalytics()
  /**
   * hardwareInfo is required, while printTimingData and vendorSpecificResultMap may be null; both
   * nested objects encode under their declared concrete types. As a data class, equality compares
   * every field, including the map contents.
   */
  @Serializable
  data class PrintAttemptAnalytics(
    val result: String,
    val hardwareInfo: PrinterAnalytics,
    val portAcquisitionAttempts: Int,
    val portAcquisitionAccumulatedDurationMs: Long,
    val errorMessage: String,
    val vendorSpecificResultMap: Map<String, String>?,
    val printTimingData: PrintTimingDataAnalytics?,
  ) : PeripheralAnalytics()

  /**
   * latestPrintAttempt nests a whole PrintAttemptAnalytics, which carries its own PrinterAnalytics
   * and timing data, so hardware and timing details can appear twice in one encoded job.
   * availablePrinterIds is a Set, so duplicate IDs collapse before encoding and the set is written
   * as a list; metadata and printerFeatureFlags are required here, unlike their nullable
   * counterparts in PrintJobEs2Analytics.
   */
  @Serializable
  data class PrintJobAnalytics(
    val forTestPrint: Boolean,
    val printTargetId: String,
    val printTargetName: String,
    val jobUuid: String,
    val title: String,
    val sourceIdentifier: String,
    val printAttemptsCount: Int,
    val latestPrintAttempt: PrintAttemptAnalytics?,
    val printTimingDataAnalytics: PrintTimingDataAnalytics?,
    val hardwareInfo: PrinterAnalytics?,
    val printJobType: String,
    val automaticRetry: Boolean,
    val metadata: Map<String, String>,
    val printerFeatureFlags: Map<String, String>,
    val availablePrinterIds: Set<String>?
  ) : PeripheralAnalytics()

  /**
   * Every duration is supplied by the caller; nothing here derives totalFromEnqueuedToFinishedMs
   * from the other fields, so keeping them consistent rests with whoever builds the payload.
   */
  @Serializable
  data class PrintTimingDataAnalytics(
    val lastEventTimestampMs: Long,
    val lastEvent: String,
    val totalFromEnqueuedToFinishedMs: Long,
    val enqueuedToConnectAttemptMs: Long,
    val sentDataToFinishedMs: Long,
    val connectAttemptIntervalsMs: List<Long>,
  ) : PeripheralAnalytics()

  /**
   * Holds only the IDs of the affected print jobs; an empty list is accepted and encoded as an
   * empty array.
   */
  @Serializable
  data class PrinterAlertAnalytics(
    val print_job_ids: List<String>
  ) : PeripheralAnalytics()

  // A printer's identity, its supported print modes and its last-seen details.
  @Serializable
  data class PrinterAnalytics(
    val manufacturerName: String,
    val modelName: String,
    val firmwareModelName: String,
    val connectionType: String,
    val supportsRasterMode: Boolean,
    val supportsTextMode: Boolean,
    val supportsLabelMode: Boolean,
    val uniqueAttribute: String,
    val ipAddress: String,
    val isStaticIpPrinter: Boolean,
    val id: String,
    val lastSeenTime: String,
    val consecutiveFailedOfflinePrints: Int,
    val lastSeenFromCache: Boolean
  ): PeripheralAnalytics()

  /**
   * connectionNetworkType defaults to null and may be absent when decoding, but discoveryTime,
   * though nullable, has no default, so every constructor call must pass it explicitly.
   */
  @Serializable
  data class PrinterDiscoveryAnalytics(
    val hardwareInfo: PrinterAnalytics,
    val discoveryTime: Long?,
    val connectionNetworkType: String? = null,
  ) : PeripheralAnalytics()

  /**
   * Its subclasses are nested here but still extend PeripheralAnalytics through this class, so
   * they can be encoded through the outer base type.
   */
  @Serializable
  public sealed class PrinterEs2Analytics : PeripheralAnalytics() {
    // These abstract properties have no backing field of their own; each subclass satisfies them
    // with constructor overrides, so code holding a PrinterEs2Analytics can read the connection
    // details without knowing the subclass.
    public abstract val connectionType: String
    public abstract val manufacturerName: String
    public abstract val modelName: String
    // Three subclasses default this to null, but PrintJobEs2Analytics declares it without a
    // default, so building a job payload needs an explicit value or null.
    public abstract val connectionNetworkType: String?

    @Serializable
    data class PrintAttemptEs2Analytics(
      override val connectionType: String,
      override val manufacturerName: String,
      override val modelName: String,
      val errorMessage: String,
      val vendorSpecificResultMap: Map<String, String>?,
      val portAcquisitionAttempts: Int,
      val portAcquisitionAccumulatedDurationMs: Long,
      val printTargetId: String,
      val result: String,
      val isStaticIpPrinter: Boolean,
      val lastSeenTime: String,
      val consecutiveFailedOfflinePrints: Int,
      val lastSeenFromCache: Boolean,
      override val connectionNetworkType: String? = null,
    ) : PrinterEs2Analytics()

    // Flattens job, timing, attempt and printer details into one object instead of nesting them as
    // PrintJobAnalytics does; station is the only nested payload, and metadata and featureFlags
    // may be null here.
    @Serializable
    public data class PrintJobEs2Analytics(
      override val connectionType: String,
      override val manufacturerName: String,
      override val modelName: String,
      val enqueuedToConnectAttemptMs: Long,
      val connectAttemptIntervalsMs: List<Long>,
      val sentDataToFinishedMs: Long,
      val totalFromEnqueuedToFinishedMs: Long,
      val errorDescription: String,
      val errorMessage: String,
      val vendorSpecificResultMap: Map<String, String>?,
      val portAcquisitionAttempts: Int,
      val portAcquisitionAccumulatedDurationMs: Long,
      val retries: Int,
      val printTargetId: String,
      val printTargetName: String,
      val jobUuid: String,
      val jobName: String,
      val jobSourceIdentifier: String,
      val jobType: String,
      val metadata: Map<String, String>?,
      val featureFlags: Map<String, String>?,
      val isStaticIpPrinter: Boolean,
      val ipAddress: String,
      val station: PrinterStationAnalytics?,
      val automaticRetry: Boolean,
      val lastSeenTime: String,
      val consecutiveFailedOfflinePrints: Int,
      val availablePrinterIds: Set<String>?,
      val lastSeenFromCache: Boolean,
      override val connectionNetworkType: String?,
    ) : PrinterEs2Analytics()

    // hasUniqueId is stored separately from printerId rather than derived from it, and detail is a
    // free-form string with no shape enforced here.
    @Serializable
    public data class PrintPingHistoryEs2Analytics(
      override val connectionType: String,
      override val manufacturerName: String,
      override val modelName: String,
      val hasUniqueId: Boolean,
      val printerId: String,
      val detail: String,
      override val connectionNetworkType: String? = null,
    ) : PrinterEs2Analytics()

        // stations is a list of PrinterStationAnalytics, each encoded as a nested object under its
        // concrete type; an empty list is valid.
        @Serializable
        data class PrintServiceEs2Analytics(
            override val connectionType: String,
            override val manufacturerName: String,
            override val modelName: String,
            val firmwareModelName: String,
            val hasUniqueId: Boolean,
            val printerId: String,
            val isStaticIpPrinter: Boolean,
            val stations: List<PrinterStationAnalytics>,
            val lastSeenFromCache: Boolean,
            override val connectionNetworkType: String? = null,
        ) : PrinterEs2Analytics()
  }

  /**
   * Printer-specific exception analytics.
   */
  @Serializable
  sealed class PrinterExceptionAnalytics : PeripheralAnalytics() {
    /**
     * Each subclass must override this; PrinterPortReleaseException defaults it to null, so input
     * without the key still decodes.
     */
    abstract val connectionNetworkType: String?

    @Serializable
    data class PrinterPortReleaseException(
      val printer: PrinterAnalytics,
      val port: String,
      val errorCode: Int,
      val errorMessage: String,
      override val connectionNetworkType: String? = null,
    ) : PrinterExceptionAnalytics()
  }

  /**
   * Only connectionNetworkType has a default; manufacturerName, ipAddress and start must be
   * present when decoding.
   */
  @Serializable
  data class PrinterScoutAnalytics(
    val manufacturerName: String,
    val ipAddress: String,
    val start: Boolean,
    val connectionNetworkType: String? = null,
  ) : PeripheralAnalytics()

  /**
   * printed and previouslyPrinted are independent counts with no check here, so zero or negative
   * values pass through unchanged.
   */
  @Serializable
  data class PrinterSplitTicketPrintAllEs2Analytics(
    val printed: Int,
    val previouslyPrinted: Int,
    val connectionNetworkType: String? = null,
  ) : PeripheralAnalytics()


  /**
   * jobTypes is a single string here, whereas PrinterStationConfigurationAnalytics keeps job types
   * as a map from names to Booleans.
   */
  @Serializable
  data class PrinterStationAnalytics(
    val id: String,
    val printerProfileId: String,
    val name: String,
    val jobTypes: String,
  ) : PeripheralAnalytics()

  /**
   * jobTypes maps each job type name to a Boolean and encodes as a key-value object, so duplicate
   * names cannot occur.
   */
  @Serializable
  data class PrinterStationConfigurationAnalytics(
    val name: String,
    val selectedHardwarePrinterId: String,
    val internal: Boolean,
    val jobTypes: Map<String, Boolean>,
  ) : PeripheralAnalytics()

  /**
   * Its two subclasses share no abstract properties; both carry a station string, and only the
   * on-off variant also records a checked state.
   */
  @Serializable
  sealed class PrinterStationEs2Analytics: PeripheralAnalytics() {
    @Serializable
    data class PrinterStationActionEs2Analytics(
      val station: String,
    ) : PrinterStationEs2Analytics()

    @Serializable
    data class PrinterStationOnOffFieldEs2Analytics(val station: String, val checked: Boolean) :
        PrinterStationEs2Analytics()
  }

  /**
   * All four fields are required non-null Strings, so a caller without a firmware version or
   * serial number must still pass some string value.
   */
  @Serializable
  data class RecordInteractionAnalytics(
    val connectionType: String,
    val recordInteraction: String,
    val readerFirmwareVersion: String,
    val serialNumber: String
  ) : PeripheralAnalytics()

  /**
   * Uses snake_case property names, which become the serialized keys exactly as written.
   */
  @Serializable
  data class PrinterTroubleshootingAnalytics(
    val printer_id: String,
    val printer_name: String,
    val printer_connection_type: String,
  ) : PeripheralAnalytics()
    /**
     * weightRecorded and unitSelected are Strings rather than numbers, so the caller fixes any
     * formatting of the weight before construction.
     */
    @Serializable
    data class ScaleAnalytics(
        val modelName: String,
        val manufacturerName: String,
        val connectionType: String,
        val unitSelected: String,
        val weightRecorded: String,
        val netOrGross: String,
        val description: String
    ) : PeripheralAnalytics()

    /**
     * Matches CashDrawerEs2Analytics field for field, including its key spellings, but is a
     * separate class, so each encodes with its own discriminator.
     */
    @Serializable
    data class ScaleEs2Analytics(
        val connectiontype: String,
        val device_manufacturername: String,
        val device_modelname: String
    ) : PeripheralAnalytics()

  /**
   * Analytics payload for an ES-2 scanner scale: connection details, the current session and the
   * last recorded weight or failure, if any.
   */
  @Serializable
  data class ScannerScaleEs2Analytics(
    val connection_type: String,
    val manufacturer_name: String,
    val model_name: String,
    val connected: Boolean,
    val session_identifier: String,
    val weight_recorded: String?,
    val unit_selected: String?,
    val failure_reason: String?,
    val failure_reason_details: String?
  ) : PeripheralAnalytics()
}
