/*
 * Builds reader telemetry events for Tmn e-money activity, each pairing a fixed event name with a
 * JSON snapshot of an analytics object. Every factory in the companion passes a
 * PeripheralEventValue string as hw_event_name and the result of toRawData as
 * reader_telemetry_data_rawdata. The constructor always files the event under the READER_CATALOG
 * catalog. No state is kept, and each call builds a new event.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.json.Json

/**
 * The payload is held as an already encoded JSON string, so serialization happens inside the
 * factory that builds the event.
 */
class EmoneyEvent(val hw_event_name: String, val reader_telemetry_data_rawdata: String) :
  AppEvent(
      PeripheralEventValue.READER_CATALOG.value
    ) {
  companion object {
    /**
     * Encodes with the CardreaderAnalytics serializer rather than a subtype one, which compiles
     * because every EmoneyAnalytics is a CardreaderAnalytics; any exception thrown by
     * kotlinx.serialization reaches the factory's caller.
     */
    private fun EmoneyAnalytics.toRawData(): String =
        Json.encodeToString(CardreaderAnalytics.serializer(), this)

    fun addTmnNetworkFailure(tmnToTmnAnalytics: TmnToTmnAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.NETWORK_FAILURE.value,
        tmnToTmnAnalytics.toRawData()
      )

    fun addTmnNetworkSuccess(tmnToTmnAnalytics: TmnToTmnAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.NETWORK_SUCCESS.value,
        tmnToTmnAnalytics.toRawData()
      )

    fun addTmnCardWriteStarted(tmnMiryoAnalytics: TmnMiryoAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.TMN_TRANSACTION_CARD_WRITE_STARTED.value,
        tmnMiryoAnalytics.toRawData()
      )

    fun addShouldEnterMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.SHOULD_ENTER_MIRYO.value,
        tmnMiryoAnalytics.toRawData()
      )

    /**
     * Unlike the other Miryo factories, this one takes TmnAnalytics rather than TmnMiryoAnalytics.
     */
    fun addShouldNotEnterMiryo(tmnAnalytics: TmnAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.SHOULD_NOT_ENTER_MIRYO.value,
        tmnAnalytics.toRawData()
      )

    fun addAbleToStartMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.ABLE_TO_START_MIRYO.value,
        tmnMiryoAnalytics.toRawData()
      )

    /**
     * SENDING_PACKET_DATA takes a TmnProxyMessageAnalytics while the matching SENT_PACKET_DATA
     * below takes a TmnToTmnAnalytics, so callers need different objects for the two steps.
     */
    fun addSendingPacketData(tmnProxyMessageAnalytics: TmnProxyMessageAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.SENDING_PACKET_DATA.value,
        tmnProxyMessageAnalytics.toRawData()
      )

    fun addSentPacketData(tmnToTmnAnalytics: TmnToTmnAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.SENT_PACKET_DATA.value,
        tmnToTmnAnalytics.toRawData()
      )

    fun addSendingReaderTmnData(tmnCommunicationAnalytics: TmnCommunicationAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.SENDING_READER_TMN_DATA.value,
        tmnCommunicationAnalytics.toRawData()
      )

    fun addStartingPaymentOnReader(tmnAnalytics: TmnAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.STARTING_PAYMENT_ON_READER.value,
        tmnAnalytics.toRawData()
      )

    fun addPlayedAudioMessage(tmnAudioMessageAnalytics: TmnAudioMessageAnalytics) =
      EmoneyEvent(
        PeripheralEventValue.PLAYED_AUDIO_MESSAGE.value,
        tmnAudioMessageAnalytics.toRawData()
      )
  }
}
