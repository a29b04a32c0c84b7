package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer for the sealed [ConnectionAnalytics] hierarchy.
 */
@OptIn(InternalSerializationApi::class)
internal object ConnectionAnalyticsSerializerFactory : () -> KSerializer<Any> {
  /**
   * SealedClassSerializer is typed for ConnectionAnalytics, so the result is cast to
   * KSerializer<Any> to fit the function type this object implements, and the suppression covers
   * that unchecked cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> {
    // Each call builds a new serializer from the hierarchy's serial name, its base class and two
    // parallel arrays whose positions must match: the subclass at index i is encoded and decoded
    // by the serializer at the same index, so a new subtype has to be added to both arrays in the
    // same place.
    return SealedClassSerializer(
      "com.squareup.cdx.analytics.ConnectionAnalytics",
      ConnectionAnalytics::class,
      arrayOf(
        ConnectionAnalytics.BondAnalytics::class,
        ConnectionAnalytics.ConnectionStrengthAnalytics::class,
        ConnectionAnalytics.DevicedDetectedAnalytics::class,
        ConnectionAnalytics.ScanAnalytics::class,
        ConnectionAnalytics.ScanFailedAnalytics::class,
        ConnectionAnalytics.ScanFailedEs2Analytics::class,
        ConnectionAnalytics.UsbAnalytics::class,
        ConnectionAnalytics.WirelessNetworkAnalytics::class,
        ConnectionAnalytics.WirelessNetworkEs2Analytics::class
      ),
      arrayOf(
        ConnectionAnalytics.BondAnalytics.serializer(),
        ConnectionAnalytics.ConnectionStrengthAnalytics.serializer(),
        ConnectionAnalytics.DevicedDetectedAnalytics.serializer(),
        ConnectionAnalytics.ScanAnalytics.serializer(),
        ConnectionAnalytics.ScanFailedAnalytics.serializer(),
        ConnectionAnalytics.ScanFailedEs2Analytics.serializer(),
        ConnectionAnalytics.UsbAnalytics.serializer(),
        ConnectionAnalytics.WirelessNetworkAnalytics.serializer(),
        ConnectionAnalytics.WirelessNetworkEs2Analytics.serializer()
      )
    ) as KSerializer<Any>
  }
}
