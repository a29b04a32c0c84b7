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
}
