/*
 * Supplies, on each invoke, a sealed-class serializer for PrinterStationEs2Analytics that
 * registers the action and on/off-field subclasses with their generated serializers.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every PrinterStationEs2Analytics subclass.
@OptIn(InternalSerializationApi::class)
internal object PeripheralAnalyticsPrinterStationEs2AnalyticsCompanion1 : () -> KSerializer<Any> {
  /**
   * The arrays are matched by position, with PrinterStationActionEs2Analytics first and
   * PrinterStationOnOffFieldEs2Analytics second in both. Reordering one array without the other
   * pairs a class with the wrong serializer. The unchecked cast widens the result to
   * KSerializer<Any>.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics", PeripheralAnalytics.PrinterStationEs2Analytics::class, arrayOf(PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationActionEs2Analytics::class, PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics::class), arrayOf<KSerializer<out PeripheralAnalytics.PrinterStationEs2Analytics>>(PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationActionEs2Analytics.serializer(), PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics.serializer())) as KSerializer<Any>
}
