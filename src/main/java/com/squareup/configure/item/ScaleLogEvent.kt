/*
 * Base for the scale analytics events: it passes the name and value to EventStreamEvent and, when
 * a hardware scale is given, records its device name, manufacturer and connection type.
 */
package com.squareup.configure.item

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.scales.ScaleTracker

sealed class ScaleLogEvent(
    eventName: EventStream.Name,
    eventValue: String,
    hardwareScale: ScaleTracker.HardwareScale? = null
) : EventStreamEvent(eventName, eventValue) {

    /**
     * This stays null when no scale is passed, so such events carry no scale info.
     */
    val scale: ScaleInfo? = hardwareScale?.let {
        ScaleInfo(
            model_name = it.deviceName,
            manufacturer = it.manufacturer,
            connection_type = it.connectionType
        )
    }
}
