/*
 * Supplies, on each invoke, a sealed-class serializer for PrinterExceptionAnalytics whose only
 * registered subclass is PrinterPortReleaseException, paired with that subclass's generated
 * serializer.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every PrinterExceptionAnalytics subclass.
@OptIn(InternalSerializationApi::class)
internal object PeripheralAnalyticsPrinterExceptionAnalyticsCompanion1 : () -> KSerializer<Any> {
  /**
   * Every call builds a new serializer. The cast to KSerializer<Any> is unchecked, so the subclass
   * array and the serializer array must stay in step.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.squareup.cdx.analytics.PeripheralAnalytics.PrinterExceptionAnalytics", PeripheralAnalytics.PrinterExceptionAnalytics::class, arrayOf(PeripheralAnalytics.PrinterExceptionAnalytics.PrinterPortReleaseException::class), arrayOf<KSerializer<out PeripheralAnalytics.PrinterExceptionAnalytics>>(PeripheralAnalytics.PrinterExceptionAnalytics.PrinterPortReleaseException.serializer())) as KSerializer<Any>
}
