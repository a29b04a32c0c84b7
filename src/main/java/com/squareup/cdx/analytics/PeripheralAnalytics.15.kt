package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so each subclass encodes with a type discriminator.
 */
@Serializable
sealed class PeripheralAnalytics {
    @Serializable
    sealed class PrinterEs2Analytics : PeripheralAnalytics() {

        /**
         * Only connectionNetworkType has a default, so payloads lacking it still decode; every
         * other field is required.
         */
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

}
