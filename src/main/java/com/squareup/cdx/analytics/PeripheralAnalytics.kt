package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

// Analytics payloads for peripherals. BarcodeScannerAnalytics carries the scanner's connection,
// device and barcode details.
@Serializable
public sealed class PeripheralAnalytics {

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

}
