package com.squareup.metron.events

import com.squareup.owners.Team

/**
 * Each subclass is a Message and says which Team owns it; being sealed, every subtype sits in this
 * file, so a when over LogEvent can be exhaustive and must be revisited whenever a case is added
 * here.
 */
sealed class LogEvent : Message {

  /**
   * Base class for log events, owned by [team].
   */
  abstract class Log(override val team: Team) : LogEvent()

  /**
   * @param detail Detail about the scan to pay event being logged
   */
  data class ScanToPayEvent(val detail: String) : Log(Team.RESTAURANTS)

  /**
   * Data for logging null order name.
   */
  data class NullOrderNameEvent(
    val orderClientId: String?,
    val orderServerId: String?,
    val nullOrderNameEvent: String,
    val nullOrderNameResolution: String? = null
  ) : Log(Team.ORDER_MANAGEMENT)

  /**
   * Used for logging Settings Onboarding data
   *
   * @param page Onboarding Settings page that is being logged
   * @param duration the total time spent on the page
   */
  data class InformationRequestLogs(
    override val name: String,
    val page: String,
    val experience: String,
    val duration: Long?,
    val token: String?,
    val requestGroup: Boolean?
  ) : Log(Team.ONBOARDING_MOBILE)

  /**
   * Data for add-on web sdk events.
   *
   * @param addOnId A unique id which is used to identify the add-on SDK.
   * @param slotId A unique slot id that is used to identify where the add-on SDK is used.
   * @param sqAddOnsWebSdk A map includes all required parameters by the add-on web sdk
   */
  data class AddOnWebSdkLogEvent(
    override val name: String,
    val addOnId: String,
    val slotId: String,
    val sqAddOnsWebSdk: Map<String, Any?>
  ) : Log(Team.ADD_ON_LIBRARY)

  /**
   * Log when the fetch of add-on configs fails.
   *
   * @param failureReason Why the fetch failed.
   */
  data class AddOnFetchConfigsRequestFailed(
    override val name: String,
    val failureReason: String
  ) : Log(Team.ADD_ON_LIBRARY)

  /**
   *  Log when catalog database API methods are called.
   */
  data class CatalogQueryEvent(
    var queryType: String,
    var query: String,
    var args: Any?,
    var latency: Long
  ) : Log(Team.CATALOG_FOUNDATIONS)

  /**
   * Loggable catalog sync metrics.
   *
   * @param syncError If not null, then this metron was logged because of failure
   * @param usesConnectCategories set from catalog depending on catalog data
   */
  data class CatalogSyncMetronEvent(
    var pendingRequestMetrics: Any?,
    var cogsSyncMetrics: Any?,
    var connectSyncMetrics: Any?,
    var syncError: Any?,
    val initialSync: Boolean,
    var syncSuccess: Boolean,
    val usesConnectCategories: Boolean,
    var databaseDurationMs: Long
  ) : Log(Team.CATALOG_FOUNDATIONS)

  /**
   * Logs a printer event.
   */
  data class PrinterEvent(
    val printerEvent: Any
  ) : Log(Team.CONNECTED_DEVICES)

  /**
   * Logged with the outcome of a print job.
   */
  data class PrinterJobEvent(
    val printAttemptsCount: Int,
    val testPrint: Boolean,
    val jobUuid: String,
    val sourceIdentifier: String,
    val autoPrint: Boolean,
    val jobType: String,
    val hardwareInfo: Any?,
    val printTimingData: Any?,
    val printerProfile: Any?
  ) : Log(Team.CONNECTED_DEVICES)

  /**
   * Checkout event for the sample aquarium store.
   *
   * @param numberFishPurchased The total number of fish purchased by the user
   * @param valuedCustomer Whether the customer is a valued customer
   */
  data class AquariumStoreCheckoutEvent(
    val numberFishPurchased: Int,
    val transactionDetails: Map<String, Any>,
    val valuedCustomer: Boolean
  ) : Log(Team.MOBILE_PERFORMANCE)

  /*
   * Events logged by the KDS.
   */
  sealed class KdsEvent : Log(Team.RESTAURANTS_KDS) {
    /*
     * Contains the entire UpdateTicket message.
     */
    data class UpdateTicket(val event: Any) : KdsEvent()

    /*
     * Contains the entire AuxAction message.
     */
    data class AuxAction(val event: Any) : KdsEvent()

    // A data object has no fields, so every successful fetch logs an identical event; use
    // DeviceProfileV2FetchFailed when a reason or profile state has to be recorded.
    data object DeviceProfileV2FetchSucceeded : KdsEvent()

    // All three fields are non-null Strings, so a caller with no cached profile or no state must
    // still pass some string value rather than null.
    data class DeviceProfileV2FetchFailed(
      val failureReason: String,
      val deviceProfileState: String,
      val currentCachedProfile: String
    ) : KdsEvent()

    /*
     * Logged when the KDS runs on an unsupported device.
     */
    data class KdsUnsupportedDevice(val manufacturer: String) : KdsEvent()

    /*
     * Logged on a device profile error, together with the backup profile.
     */
    data class KdsDeviceProfileError(
      val errorMessage: String,
      val originalProfileId: String,
      val originalProfileType: String,
      val backupProfile: String
    ) : KdsEvent()

    /**
     * Logs a dropped click on a KDS ticket. Contains the click
     * event and the chit id.
     */
    data class DroppedClickEvent(
      val clickEvent: String,
      val chitId: String
    ) : KdsEvent()

    /*
     * Logs the lag of a received chit, in total and since its creation.
     */
    data class ChitReceived(
      val chitId: String,
      val totalLagInMs: Long,
      val chitCreationLagInMs: Long
    ) : KdsEvent()

    /** Logged when fetching chits fails.
     */
    data class ChitFetchFailed(
      val requestClientDetails: String
    ) : KdsEvent()
  }

  /**
   * Logged when a calculator diff is observed.
   *
   * @param diffDetails An object describing the observed diff.
   */
  data class CalculatorDiffEvent(
    val diffDetails: Any,
    override val name: String
  ) : Log(Team.CART_PLATFORM_ANDROID)

  /**
   * Logs a pricing engine event.
   *
   * @param runId id of the pricing engine run
   * @param threadName name of the thread the run happens on
   * @param pricingEvent claim data that we want to log
   */
  data class PricingEngineEvent(
    override val name: String,
    val runId: String,
    val threadName: String,
    val pricingEvent: Any
  ) : Log(Team.CART_PLATFORM_ANDROID)
}
