/*
 * Builds reader telemetry events for firmware update outcomes, filed under READER_CATALOG with the
 * analytics object itself as the raw data. The complete-event factory picks its name from the
 * didUpdate flag, while the other two use a fixed name.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateCompleteAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateFailedAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateRetryingAnalytics
import com.squareup.eventstream.v2.AppEvent

/**
 * reader_telemetry_data_rawdata is typed Any and holds the analytics object as passed, with no
 * JSON encoding, unlike EmoneyEvent.
 */
class FirmwareEs2Event(
  val hw_event_name: String,
  val reader_telemetry_data_rawdata: Any
) : AppEvent(
    PeripheralEventValue.READER_CATALOG.value
  ) {

  companion object {
    fun createEs2FirmwareUpdateRetryingEvent(
      updateRetryingAnalytics: UpdateRetryingAnalytics
    ) = FirmwareEs2Event(
      PeripheralEventValue.FIRMWARE_UPDATE_RETRYING.value,
      updateRetryingAnalytics
    )

    fun createEs2FirmwareUpdateCompleteEvent(
      updateCompleteAnalytics: UpdateCompleteAnalytics
    ) = FirmwareEs2Event(
      if (updateCompleteAnalytics.didUpdate) {
        // didUpdate true yields "Firmware Update: Complete" and false yields "Firmware Update: No
        // Update Available", with the same analytics object sent in both cases.
        PeripheralEventValue.FIRMWARE_UPDATE_COMPLETE.value
      } else {
        PeripheralEventValue.FIRMWARE_UPDATE_NO_UPDATE_AVAILABLE.value
      },
      updateCompleteAnalytics
    )

    fun createEs2FirmwareUpdateFailedEvent(
      updateFailedAnalytics: UpdateFailedAnalytics
    ) = FirmwareEs2Event(
      PeripheralEventValue.FIRMWARE_UPDATE_FAILED.value,
      updateFailedAnalytics
    )
  }
}
