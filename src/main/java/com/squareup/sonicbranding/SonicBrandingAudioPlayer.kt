package com.squareup.sonicbranding

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CrAudioVisualId
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Payment

/**
 * Playback entry points, either by audio-visual ID or by payment details.
 */
internal interface SonicBrandingAudioPlayer {
  fun playSonicBrandingAudio(audioId: CrAudioVisualId, checkoutId: String, readerType: CardreaderType?)
  /**
   * This overload has no HODOR flag; each implementation picks its own value.
   */
  fun playSonicBrandingAudio(firstPartyParameters: PaymentEngineProperties.FirstPartyParameters?, payment: Payment?, readerType: CardreaderType?)

  /**
   * The reader's own request, as the POS processors make it: no checkout ID (sent empty, as for a
   * payment without an order ID) and no reader type.
   */
  fun playSonicBrandingAudio(audioId: CrAudioVisualId) = playSonicBrandingAudio(audioId, "", null)

  /** Nothing to prepare: each sound is loaded when it plays. */
  fun initialize() {}

  /** Nothing is held between plays, so there is nothing to release. */
  fun shutDown(force: Boolean) {}
}
