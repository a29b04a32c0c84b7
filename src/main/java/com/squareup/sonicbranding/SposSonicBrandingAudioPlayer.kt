/*
 * Binds SonicBrandingAudioPlayer in activity scope to a thin wrapper. Both calls are forwarded to
 * RealSonicBrandingAudioPlayer, which does all filtering and playback.
 */
package com.squareup.sonicbranding

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CrAudioVisualId
import com.squareup.dagger.ActivityScope
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Payment
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * POS implementation of [SonicBrandingAudioPlayer].
 */
@ContributesBinding(ActivityScope::class)
internal class SposSonicBrandingAudioPlayer @Inject constructor(
  private val realSonicBrandingAudioPlayer: RealSonicBrandingAudioPlayer
) : SonicBrandingAudioPlayer {

  override fun playSonicBrandingAudio(
    firstPartyParameters: PaymentEngineProperties.FirstPartyParameters?,
    payment: Payment?,
    readerType: CardreaderType?
  ) {
    // isHodor is always false here, so the keyed or on-file check is skipped and any Visa or
    // Mastercard payment may play.
    realSonicBrandingAudioPlayer.playSonicBrandingAudio(firstPartyParameters, payment, false, readerType)
  }

  /**
   * The interface's one-argument overload lands here with an empty checkout ID and a null reader
   * type.
   */
  override fun playSonicBrandingAudio(audioId: CrAudioVisualId, checkoutId: String, readerType: CardreaderType?) {
    realSonicBrandingAudioPlayer.playSonicBrandingAudio(audioId, checkoutId, readerType)
  }
}
