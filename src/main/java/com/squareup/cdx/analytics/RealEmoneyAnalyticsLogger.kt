/*
 * Buffers emoney (TMN) events in memory and logs them together when sendEvents runs. Each add
 * method turns its TMN payload into an EmoneyEvent through the matching factory on EmoneyEvent and
 * hands it to recordEvent. recordEvent stamps the event with the current time and appends it to
 * the shared events list. sendEvents logs that list in the order the events were added and then
 * empties it, so the next batch starts from nothing.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics
import com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.cdx.analytics.events.EmoneyEvent
import com.squareup.dagger.AppScope

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Collects emoney (TMN) events and logs them to eventstream when [sendEvents] is called.
 */
@ContributesBinding(AppScope::class)
class RealEmoneyAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
) : EmoneyAnalyticsLogger {

  /**
   * Holds the events recorded since the last sendEvents, in call order. Nothing reaches analytics
   * until sendEvents is called.
   */
  private val events = mutableListOf<EmoneyEvent>()

  override fun addTmnNetworkFailure(tmnToTmnAnalytics: TmnToTmnAnalytics) {
    // Every add method has the same shape: build the event from the payload, then record it. A new
    // event type only needs a new factory call routed through recordEvent.
    recordEvent(EmoneyEvent.addTmnNetworkFailure(tmnToTmnAnalytics))
  }

  override fun addTmnNetworkSuccess(tmnToTmnAnalytics: TmnToTmnAnalytics) {
    recordEvent(EmoneyEvent.addTmnNetworkSuccess(tmnToTmnAnalytics))
  }

  override fun addTmnCardWriteStarted(tmnMiryoAnalytics: TmnMiryoAnalytics) {
    recordEvent(EmoneyEvent.addTmnCardWriteStarted(tmnMiryoAnalytics))
  }

  override fun addShouldEnterMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics) {
    recordEvent(EmoneyEvent.addShouldEnterMiryo(tmnMiryoAnalytics))
  }

  override fun addShouldNotEnterMiryo(tmnAnalytics: TmnAnalytics) {
    recordEvent(EmoneyEvent.addShouldNotEnterMiryo(tmnAnalytics))
  }

  override fun addAbleToStartMiryo(tmnMiryoAnalytics: TmnMiryoAnalytics) {
    recordEvent(EmoneyEvent.addAbleToStartMiryo(tmnMiryoAnalytics))
  }

  override fun addSendingPacketData(tmnProxyMessageAnalytics: TmnProxyMessageAnalytics) {
    recordEvent(EmoneyEvent.addSendingPacketData(tmnProxyMessageAnalytics))
  }

  override fun addSentPacketData(tmnToTmnAnalytics: TmnToTmnAnalytics) {
    recordEvent(EmoneyEvent.addSentPacketData(tmnToTmnAnalytics))
  }

  override fun addSendingReaderTmnData(tmnCommunicationAnalytics: TmnCommunicationAnalytics) {
    recordEvent(EmoneyEvent.addSendingReaderTmnData(tmnCommunicationAnalytics))
  }

  override fun addStartingPaymentOnReader(tmnAnalytics: TmnAnalytics) {
    recordEvent(EmoneyEvent.addStartingPaymentOnReader(tmnAnalytics))
  }

  override fun addPlayedAudioMessage(tmnAudioMessageAnalytics: TmnAudioMessageAnalytics) {
    recordEvent(EmoneyEvent.addPlayedAudioMessage(tmnAudioMessageAnalytics))
  }

  override fun sendEvents() {
    // Logs one event per buffered entry. With an empty list nothing is logged and the clear below
    // has no effect.
    for (event in events) {
      analytics.logEvent(event)
    }
    // Clearing after the loop keeps the same events from being logged again by a later send.
    events.clear()
  }

  private fun recordEvent(event: EmoneyEvent) {
    // The timestamp is taken when the event is recorded, not when it is sent. An event added at
    // time 1000 and sent at 5000 keeps recordedAt = 1000.
    event.recordedAt = System.currentTimeMillis()
    events.add(event)
  }
}
