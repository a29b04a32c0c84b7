/*
 * Builds the kotlinx.serialization polymorphic serializer for the sealed CardreaderAnalytics
 * hierarchy, so any listed event can be encoded with a class discriminator and decoded back to its
 * concrete type. The subclasses array and the subclassSerializers array are matched by index. On
 * encode, the value's runtime class picks its serializer; on decode, the discriminator's serial
 * name picks it. Nested types such as the EmoneyAnalytics Tmn events and
 * ReaderAnalytics.ReaderBatteryInfoEventAnalytics sit in this flat list beside their parents, so
 * the top-level serializer reaches them. Every invoke constructs a new serializer instance.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The opt-in is required because the SealedClassSerializer constructor is marked
 * InternalSerializationApi. Implementing Function0 lets this object be passed wherever a () ->
 * KSerializer<Any> provider is expected, or be called as CardreaderAnalyticsSerializerProvider().
 * Being internal keeps it within this module.
 */
@OptIn(InternalSerializationApi::class)
internal object CardreaderAnalyticsSerializerProvider : Function0<KSerializer<Any>> {
  /**
   * To add a subclass to the sealed hierarchy, put its class and its serializer at the same
   * position in both arrays. Arrays of unequal length make the constructor throw, and encoding a
   * class missing from the list fails at runtime with a SerializationException. Two subclasses
   * whose serializers share a serial name are also rejected when the serializer is built. The
   * final cast to KSerializer<Any> is unchecked, so passing a value outside CardreaderAnalytics
   * compiles but fails only when encoding. Changing serialName alters the descriptor's name, not
   * the per-subclass discriminators, which come from each subclass serializer.
   */
  override fun invoke(): KSerializer<Any> =
      SealedClassSerializer(
          serialName = "com.squareup.cdx.analytics.CardreaderAnalytics",
          baseClass = CardreaderAnalytics::class,
          subclasses = arrayOf(
              CardreaderAnalytics.BleConnectionRateAnalytics::class,
              CardreaderAnalytics.BleConnectionStateTransitionAnalytics::class,
              CardreaderAnalytics.BleConnectionStateTransitionAnalyticsRawData::class,
              CardreaderAnalytics.BlePairingEventAnalytics::class,
              CardreaderAnalytics.BlePairingEventAnalyticsRawData::class,
              CardreaderAnalytics.BleSideChannelAnalytics::class,
              CardreaderAnalytics.BluetoothStatusChangedAnalytics::class,
              CardreaderAnalytics.CardReaderBatteryInfoAnalytics::class,
              CardreaderAnalytics.CommsProtocolVersionReaderEventRawData::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics::class,
              CardreaderAnalytics.FirmwareReaderEventRawData::class,
              CardreaderAnalytics.FirmwareTmsEventRawData::class,
              CardreaderAnalytics.FirmwareUpdateReaderEventRawData::class,
              CardreaderAnalytics.FwVersionsReaderEventRawData::class,
              CardreaderAnalytics.OfflineModeNotificationAnalytics::class,
              CardreaderAnalytics.PaymentReaderEventRawData::class,
              CardreaderAnalytics.ReaderAnalytics::class,
              CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics::class,
              CardreaderAnalytics.ReaderErrorEventAnalyticsV2::class,
              CardreaderAnalytics.ReaderErrorEventRawData::class,
              CardreaderAnalytics.ReaderErrorEventRawDataV2::class,
              CardreaderAnalytics.ReaderEventRawData::class,
              CardreaderAnalytics.ReaderMessageAnalytics::class,
              CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics::class,
              CardreaderAnalytics.RecordInteractionAnalytics::class,
              CardreaderAnalytics.SecureSessionRevocationEventRawData::class,
              CardreaderAnalytics.SerialNumberParsingErrorAnalytics::class,
              CardreaderAnalytics.TmsLethalityAnalytics::class,
              CardreaderAnalytics.UsbCardreaderConnectionAnalytics::class,
              CardreaderAnalytics.WithPaymentIdsReaderEventRawData::class
            ),
          subclassSerializers = arrayOf(
              CardreaderAnalytics.BleConnectionRateAnalytics.serializer(),
              CardreaderAnalytics.BleConnectionStateTransitionAnalytics.serializer(),
              CardreaderAnalytics.BleConnectionStateTransitionAnalyticsRawData.serializer(),
              CardreaderAnalytics.BlePairingEventAnalytics.serializer(),
              CardreaderAnalytics.BlePairingEventAnalyticsRawData.serializer(),
              CardreaderAnalytics.BleSideChannelAnalytics.serializer(),
              CardreaderAnalytics.BluetoothStatusChangedAnalytics.serializer(),
              CardreaderAnalytics.CardReaderBatteryInfoAnalytics.serializer(),
              CardreaderAnalytics.CommsProtocolVersionReaderEventRawData.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics.serializer(),
              CardreaderAnalytics.FirmwareReaderEventRawData.serializer(),
              CardreaderAnalytics.FirmwareTmsEventRawData.serializer(),
              CardreaderAnalytics.FirmwareUpdateReaderEventRawData.serializer(),
              CardreaderAnalytics.FwVersionsReaderEventRawData.serializer(),
              CardreaderAnalytics.OfflineModeNotificationAnalytics.serializer(),
              CardreaderAnalytics.PaymentReaderEventRawData.serializer(),
              CardreaderAnalytics.ReaderAnalytics.serializer(),
              CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics.serializer(),
              CardreaderAnalytics.ReaderErrorEventAnalyticsV2.serializer(),
              CardreaderAnalytics.ReaderErrorEventRawData.serializer(),
              CardreaderAnalytics.ReaderErrorEventRawDataV2.serializer(),
              CardreaderAnalytics.ReaderEventRawData.serializer(),
              CardreaderAnalytics.ReaderMessageAnalytics.serializer(),
              CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics.serializer(),
              CardreaderAnalytics.RecordInteractionAnalytics.serializer(),
              CardreaderAnalytics.SecureSessionRevocationEventRawData.serializer(),
              CardreaderAnalytics.SerialNumberParsingErrorAnalytics.serializer(),
              CardreaderAnalytics.TmsLethalityAnalytics.serializer(),
              CardreaderAnalytics.UsbCardreaderConnectionAnalytics.serializer(),
              CardreaderAnalytics.WithPaymentIdsReaderEventRawData.serializer()
            )
        ) as KSerializer<Any>
}
