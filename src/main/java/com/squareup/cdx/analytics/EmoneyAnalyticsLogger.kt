/*
 * Declares emoney analytics calls, each add method taking a TMN payload for one step such as
 * packet sending, network success or failure, reader communication, Miryo decisions, card writes,
 * payment start and audio playback.
 */
package com.squareup.cdx.analytics

interface EmoneyAnalyticsLogger {
  fun addSentPacketData(tmnToTmnAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics)
  fun addTmnNetworkSuccess(tmnToTmnAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics)
  fun addTmnNetworkFailure(tmnToTmnAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics)
  fun addSendingReaderTmnData(tmnCommunicationAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics)
  fun addSendingPacketData(tmnProxyMessageAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics)

  fun addAbleToStartMiryo(tmnMiryoAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics)
  fun addShouldEnterMiryo(tmnMiryoAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics)
  fun addShouldNotEnterMiryo(tmnAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics)
  fun addTmnCardWriteStarted(tmnMiryoAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics)
  fun addStartingPaymentOnReader(tmnAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics)

  fun addPlayedAudioMessage(tmnAudioMessageAnalytics: CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics)

  /**
   * Takes no arguments, so whatever it sends can only come from what an implementation kept from
   * earlier add calls.
   */
  fun sendEvents()
}
