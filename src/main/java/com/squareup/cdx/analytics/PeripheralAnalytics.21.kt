package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
sealed class PeripheralAnalytics {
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
     * Property names serve as serialized keys as written, so renaming one changes the encoded
     * output.
     */
    @Serializable
    data class ScaleEs2Analytics(
        val connectiontype: String,
        val device_manufacturername: String,
        val device_modelname: String
    ) : PeripheralAnalytics()
}
