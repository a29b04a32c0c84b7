/*
 * Builds cash-drawer analytics events for the cash-drawer catalog. The four factories differ only
 * in the event value they set. The raw data is always the same serialized CashDrawerEs2Analytics
 * built from three empty strings, so the payload carries no drawer-specific details.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.json.Json

class CashDrawerEs2Event(
  val cashdrawer_events_eventvalue: String,
  val cashdrawer_events_data_rawdata: String
) : AppEvent(PeripheralEventValue.CASH_DRAWER_CATALOG.value) {
  val cashdrawer_events_eventname: String = PeripheralEventValue.ACTION.value

  companion object {
    fun forCashDrawerConnected() = CashDrawerEs2Event(
        cashdrawer_events_eventvalue = PeripheralEventValue.CASH_DRAWER_CONNECTED.value,
        cashdrawer_events_data_rawdata = getEmptyRawData()
    )

    fun forCashDrawerDisconnected() = CashDrawerEs2Event(
      cashdrawer_events_eventvalue = PeripheralEventValue.CASH_DRAWER_DISCONNECTED.value,
      cashdrawer_events_data_rawdata = getEmptyRawData()
    )

    fun forCashDrawerOpened() = CashDrawerEs2Event(
      cashdrawer_events_eventvalue = PeripheralEventValue.CASH_DRAWER_OPENED.value,
      cashdrawer_events_data_rawdata = getEmptyRawData()
    )

    /**
     * A drawer opened through the printer is logged under its own event value, separate from
     * forCashDrawerOpened.
     */
    fun forPrinterDrivenCashDrawerOpened() = CashDrawerEs2Event(
      cashdrawer_events_eventvalue = PeripheralEventValue.PRINTER_DRIVEN_CASH_DRAWER_OPENED.value,
      cashdrawer_events_data_rawdata = getEmptyRawData()
    )

    /**
     * The same JSON string is re-encoded on every call. Each factory uses it so the raw-data field
     * is never absent.
     */
    private fun getEmptyRawData() = Json.encodeToString(
      PeripheralAnalytics.CashDrawerEs2Analytics.serializer(),
      PeripheralAnalytics.CashDrawerEs2Analytics("", "", "")
    )
  }
}
