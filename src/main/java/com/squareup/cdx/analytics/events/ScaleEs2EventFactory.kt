package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleEs2Analytics
import kotlinx.serialization.json.Json

/**
 * A factory to create scale-specific ES2 events as [ScaleEs2Event].
 */
object ScaleEs2EventFactory {
  /**
   * Event for when a scale is connected.
   */
  fun forScaleConnected(
    scale: ScaleAnalytics
  ): ScaleEs2Event {
    // The event value is passed positionally and the raw data by name; all four factories differ
    // only in the PeripheralEventValue chosen.
    return ScaleEs2Event(
      PeripheralEventValue.SCALE_CONNECTED.value,
      scales_events_data_rawdata = scale.toRawData()
    )
  }

  /**
   * Event for when a currently connected scale is disconnected.
   */
  fun forScaleDisconnected(
    scale: ScaleAnalytics
  ): ScaleEs2Event {
    return ScaleEs2Event(
      PeripheralEventValue.SCALE_DISCONNECTED.value,
      scales_events_data_rawdata = scale.toRawData()
    )
  }

  /**
   * Event for when a scale successfully reads a weight measurement.
   */
  fun forScaleReadSuccess(
    scale: ScaleAnalytics
  ): ScaleEs2Event {
    return ScaleEs2Event(
      PeripheralEventValue.SCALE_READ_SUCCESS.value,
      scales_events_data_rawdata = scale.toRawData()
    )
  }

  /**
   * Event for when a scale fails to read a weight measurement.
   */
  fun forScaleReadFail(
    scale: ScaleAnalytics
  ): ScaleEs2Event {
    return ScaleEs2Event(
      PeripheralEventValue.SCALE_READ_FAIL.value,
      scales_events_data_rawdata = scale.toRawData()
    )
  }

  /**
   * Only connection type, manufacturer and model are serialized, so reading details such as weight
   * or unit never reach the ES2 payload for these events.
   */
  private fun ScaleAnalytics.toRawData(): String {
    val data = ScaleEs2Analytics(
      connectiontype = connectionType,
      device_manufacturername = manufacturerName,
      device_modelname = modelName
    )
    // Encoding with the explicit serializer keeps the JSON field names tied to the
    // ScaleEs2Analytics property names, which the receiving side reads as keys.
    return Json.encodeToString(ScaleEs2Analytics.serializer(), data)
  }
}
