/*
 * Turns screen views and button clicks in the static IP printer setup flow into PrinterEs2Event
 * records sent through the injected Analytics. Each public method picks a fixed label and builds a
 * string-to-string parameter map. Screen-shown events go to the view helper and clicks go to the
 * action helper; the two differ only in the event name they set. Both helpers prefix the label
 * with a shared tag and encode the map as JSON into the raw data field. The class keeps no state
 * besides Analytics, so its methods can be called in any order.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.dagger.AppScope
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RealStaticIpPrinterAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : StaticIpPrinterAnalyticsLogger {

  /**
   * With no parameters, the helper's default empty map is encoded, so the raw data field is the
   * JSON text {}.
   */
  override fun logSelectPrinterViewed() {
    analytics.logStaticIpPrinterView(eventValue = "Select Printer: displayed")
  }

  override fun logEnterPrinterIpViewed(selectedManufacturer: String) {
    // Labels are sent exactly as written, so any change to their wording, case or spacing produces
    // a separate event value in the data.
    analytics.logStaticIpPrinterView(
      eventValue = "Enter Printer IP: displayed",
      params = mapOf(PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer)
    )
  }

  override fun logHowToFindIpViewed(selectedManufacturer: String) {
    analytics.logStaticIpPrinterView(
      eventValue = "How to find IP address: displayed",
      params = mapOf(PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer)
    )
  }

  override fun logSearchingForPrinterViewed(selectedManufacturer: String, ipAddress: String) {
    analytics.logStaticIpPrinterView(
      eventValue = "Searching for printer: displayed",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_IP_ADDRESS to ipAddress
      )
    )
  }

  override fun logSuccessfulPrinterSearchViewed(
    selectedManufacturer: String,
    printerId: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  ) {
    // The Long is turned into its decimal string (1500L becomes "1500") because the map and its
    // serializer accept only String values. The key name ends in _ms, so callers should pass
    // milliseconds.
    analytics.logStaticIpPrinterView(
      eventValue = "Printer search successful: displayed",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_PRINTER_ID to printerId,
        PARAM_KEY_IP_ADDRESS to ipAddress,
        PARAM_KEY_TIME_SPENT_SEARCH_MS to timeSpentInSearchScreen.toString()
      )
    )
  }

  override fun logFailedPrinterSearchViewed(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  ) {
    analytics.logStaticIpPrinterView(
      eventValue = "Printer search failed: displayed",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_IP_ADDRESS to ipAddress,
        PARAM_KEY_TIME_SPENT_SEARCH_MS to timeSpentInSearchScreen.toString()
      )
    )
  }

  override fun logPrinterManufacturerSelected(selectedManufacturer: String) {
    // This label shares the "Select Printer" prefix with logSelectPrinterViewed, but it goes
    // through the action helper, so its event name is ACTION rather than VIEW.
    analytics.logStaticIpPrinterAction(
      eventValue = "Select Printer: Printer manufacturer clicked",
      params = mapOf(PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer)
    )
  }

  override fun logSelectPrinterDismissClicked() {
    analytics.logStaticIpPrinterAction(eventValue = "Select Printer: dismiss clicked")
  }

  override fun logInlineSupportCenterLinkClicked() {
    analytics.logStaticIpPrinterAction(
      eventValue = "Select Printer: Visit the support center link clicked"
    )
  }

  override fun logHowToFindIpLinkClicked(selectedManufacturer: String) {
    analytics.logStaticIpPrinterAction(
      eventValue = "Enter printer IP: Learn how to find your IP link clicked",
      params = mapOf(PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer)
    )
  }

  override fun logEnterPrinterIpDoneClicked(selectedManufacturer: String, ipAddress: String) {
    analytics.logStaticIpPrinterAction(
      eventValue = "Enter printer IP: done clicked",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_IP_ADDRESS to ipAddress
      )
    )
  }

  override fun logEnterPrinterIpDismissClicked(selectedManufacturer: String, ipAddress: String) {
    analytics.logStaticIpPrinterAction(
      eventValue = "Enter printer IP: dismiss clicked",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_IP_ADDRESS to ipAddress
      )
    )
  }

  override fun logGetHelpSupportCenterClicked(selectedManufacturer: String) {
    // The spacing in "action : " is part of the sent value, and the same applies to the
    // troubleshoot label below.
    analytics.logStaticIpPrinterAction(
      eventValue = "Get Help action : support center clicked",
      params = mapOf(PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer)
    )
  }

  override fun logGetHelpTroubleshootCenterClicked(selectedManufacturer: String) {
    analytics.logStaticIpPrinterAction(
      eventValue = "Get Help action : Troubleshoot center clicked",
      params = mapOf(PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer)
    )
  }

  override fun logHowToFindIpDismissClicked(selectedManufacturer: String) {
    analytics.logStaticIpPrinterAction(
      eventValue = "How to find IP address: dismiss clicked",
      params = mapOf(PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer)
    )
  }

  /**
   * A cancel sends the same three parameters as a failed search but has no printer id, because no
   * printer was found.
   */
  override fun logSearchingForPrinterCancelClicked(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  ) {
    analytics.logStaticIpPrinterAction(
      eventValue = "Searching for printer: cancel clicked",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_IP_ADDRESS to ipAddress,
        PARAM_KEY_TIME_SPENT_SEARCH_MS to timeSpentInSearchScreen.toString()
      )
    )
  }

  override fun logPrinterSearchResultDismissClicked(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  ) {
    analytics.logStaticIpPrinterAction(
      eventValue = "Printer search result: dismiss clicked",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_IP_ADDRESS to ipAddress,
        PARAM_KEY_TIME_SPENT_SEARCH_MS to timeSpentInSearchScreen.toString()
      )
    )
  }

  override fun logPrinterSearchResultDoneClicked(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  ) {
    analytics.logStaticIpPrinterAction(
      eventValue = "Printer search result: done clicked",
      params = mapOf(
        PARAM_KEY_SELECTED_MANUFACTURER to selectedManufacturer,
        PARAM_KEY_IP_ADDRESS to ipAddress,
        PARAM_KEY_TIME_SPENT_SEARCH_MS to timeSpentInSearchScreen.toString()
      )
    )
  }

  private fun Analytics.logStaticIpPrinterView(
    eventValue: String,
    params: Map<String, String> = emptyMap()
  ) {
    logEvent(
      PrinterEs2Event(
        printer_events_eventvalue = "$STATIC_IP_PRINTER_TAG $eventValue",
        printer_events_eventname = PeripheralEventValue.VIEW.value,
        printer_events_data_rawdata = Json.encodeToString(
          serializer = MapSerializer(
            keySerializer = String.serializer(),
            valueSerializer = String.serializer()
          ),
          value = params
        )
      )
    )
  }

  /**
   * This is the same as the view helper except that the event name is ACTION. A new MapSerializer
   * is built on every call of either helper.
   */
  private fun Analytics.logStaticIpPrinterAction(
    eventValue: String,
    params: Map<String, String> = emptyMap()
  ) {
    logEvent(
      PrinterEs2Event(
        printer_events_eventvalue = "$STATIC_IP_PRINTER_TAG $eventValue",
        printer_events_eventname = PeripheralEventValue.ACTION.value,
        printer_events_data_rawdata = Json.encodeToString(
          serializer = MapSerializer(
            keySerializer = String.serializer(),
            valueSerializer = String.serializer()
          ),
          value = params
        )
      )
    )
  }

  /**
   * Keeping the keys here means a parameter carries the same JSON key across every event that
   * includes it.
   */
  companion object {
    private const val PARAM_KEY_SELECTED_MANUFACTURER = "selected_manufacturer"
    private const val PARAM_KEY_IP_ADDRESS = "ip_address"
    private const val PARAM_KEY_PRINTER_ID = "printer_id"
    private const val PARAM_KEY_TIME_SPENT_SEARCH_MS = "time_spent_in_search_ms"
    private const val STATIC_IP_PRINTER_TAG = "[Static IP Printer]"
  }
}
