/*
 * Supplies, on each invoke, a sealed-class serializer for PrinterEs2Analytics that pairs each of
 * its four listed subclasses with that subclass's generated serializer. The class array and the
 * serializer array are matched by position, so a new subclass has to go into both at the same
 * index.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every PrinterEs2Analytics subclass.
@OptIn(InternalSerializationApi::class)
internal object PeripheralAnalyticsPrinterEs2AnalyticsCompanion1 : () -> KSerializer<Any> {
  /**
   * The unchecked cast to KSerializer<Any> lets this object satisfy its declared () ->
   * KSerializer<Any> type.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics", PeripheralAnalytics.PrinterEs2Analytics::class, arrayOf(PeripheralAnalytics.PrinterEs2Analytics.PrintAttemptEs2Analytics::class, PeripheralAnalytics.PrinterEs2Analytics.PrintJobEs2Analytics::class, PeripheralAnalytics.PrinterEs2Analytics.PrintPingHistoryEs2Analytics::class, PeripheralAnalytics.PrinterEs2Analytics.PrintServiceEs2Analytics::class), arrayOf<KSerializer<out PeripheralAnalytics.PrinterEs2Analytics>>(PeripheralAnalytics.PrinterEs2Analytics.PrintAttemptEs2Analytics.serializer(), PeripheralAnalytics.PrinterEs2Analytics.PrintJobEs2Analytics.serializer(), PeripheralAnalytics.PrinterEs2Analytics.PrintPingHistoryEs2Analytics.serializer(), PeripheralAnalytics.PrinterEs2Analytics.PrintServiceEs2Analytics.serializer())) as KSerializer<Any>
}
