package com.squareup.sonicbranding

import com.squareup.analytics.Analytics
import com.squareup.brandaudio.BrandAudioVolume
import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.brandaudio.SinglePlayBrandAudioPlayer
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CrAudioVisualId
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.logging.RemoteLog
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Payment
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

internal class RealSonicBrandingAudioPlayer @Inject constructor(
  private val brandingAudioPlayer: SinglePlayBrandAudioPlayer,
  private val paymentSoundSettings: PaymentSoundSettings,
  private val features: @JvmSuppressWildcards SharedBuyerFeatures,
  private val analytics: @JvmSuppressWildcards Analytics,
  private val brandAudioVolume: @JvmSuppressWildcards BrandAudioVolume
) {
  companion object {
    const val VISA_SUCCESS = "visa_success.mp3"
    const val MASTERCARD_SUCCESS = "mastercard_success.mp3"
  }

  /**
   * Picks the sonic branding sound for a payment from its card brand and plays it.
   * For HODOR payments only keyed and card-on-file entries play a sound.
   */
  fun playSonicBrandingAudio(
    firstPartyParameters: PaymentEngineProperties.FirstPartyParameters?,
    payment: Payment?,
    isHodor: Boolean = false,
    readerType: CardreaderType?
  ) {

    // A missing parameter set or payment plays nothing and logs nothing.
    if (firstPartyParameters == null || payment == null) {
      return
    }
    if (!firstPartyParameters.enableSonicBrandingSounds) {
      return
    }

    // HODOR payments only play a sound here when the card was keyed in or on file.
    if (isHodor) {
      // A missing entry method ends the whole call early, not only the HODOR check.
      val isKeyed = when (payment) {
        is Payment.OfflinePayment -> payment.cardDetails?.entryMethod ?: return
        is Payment.OnlinePayment -> payment.cardDetails?.entryMethod ?: return
      } == CardPaymentDetails.EntryMethod.KEYED

      // Reads the entry method a second time, with the same early return when it is missing.
      val isOnFile = when (payment) {
        is Payment.OfflinePayment -> payment.cardDetails?.entryMethod ?: return
        is Payment.OnlinePayment -> payment.cardDetails?.entryMethod ?: return
      } == CardPaymentDetails.EntryMethod.ON_FILE

      // HODOR payments continue only for keyed or card-on-file entry.
      if (isKeyed || isOnFile) {
        // Keyed and card-on-file payments go on to play the sound.
      } else {
        // Swiped, chip and contactless payments play no sound here.
        return
      }
    }

    // Payments without a card brand return before any sound or analytics event.
    val brand = when (payment) {
      is Payment.OfflinePayment -> payment.cardDetails?.card?.brand ?: return
      is Payment.OnlinePayment -> payment.cardDetails?.card?.brand ?: return
    }

    // Only Visa and Mastercard have sounds; every other brand returns quietly.
    val audioVisualsId = when (brand) {
      Card.Brand.VISA -> CrAudioVisualId.CR_AUDIO_VISUAL_VISA_SUCCESS
      Card.Brand.MASTERCARD -> CrAudioVisualId.CR_AUDIO_VISUAL_MASTERCARD_SUCCESS
      else -> return
    }

    // A missing order ID is sent as an empty checkout ID and does not stop playback.
    val checkoutId = payment.orderId ?: ""

    playSonicBrandingAudio(audioVisualsId, checkoutId, readerType)
  }

  /**
   * Plays the sound for [audioId] when payment sounds are turned on. The Visa sound always plays;
   * the Mastercard sound plays on ECR readers, or elsewhere when the Mastercard EMV tone feature is enabled.
   */
  fun playSonicBrandingAudio(audioId: CrAudioVisualId, checkoutId: String, readerType: CardreaderType?) {
    // The payment sound setting is checked before anything is logged or played.
    if (!paymentSoundSettings.settings.value) {
      return
    }
    logcat("RealSonicBrandingAudioPlayer", LogPriority.INFO) { "SonicBranding playing audio $audioId" }
    val isEcr = readerType == CardreaderType.ECR

    when (audioId) {
      CrAudioVisualId.CR_AUDIO_VISUAL_MASTERCARD_SUCCESS -> {
        // ECR readers skip the feature check; other readers need the Mastercard EMV tone feature.
        if (isEcr) {
          // ECR readers always play the Mastercard sound.
          startSonicBrandingAudio(checkoutId, MASTERCARD_SUCCESS)
        } else if (features.isEnabled(AvailableBuyerFeature.CAN_PLAY_MASTERCARD_EMV_TONES)) {
          startSonicBrandingAudio(checkoutId, MASTERCARD_SUCCESS)
        } else {
          return
        }
      }

      // Visa plays with no feature check; any other ID is logged remotely and nothing plays.
      CrAudioVisualId.CR_AUDIO_VISUAL_VISA_SUCCESS -> startSonicBrandingAudio(checkoutId, VISA_SUCCESS)
      else -> RemoteLog.w(UnhandledAudioVisualId("Unexpected SonicBranding ID $audioId"))
    }
  }

  private fun startSonicBrandingAudio(
    checkoutId: String,
    brandAudioFilePath: String
  ) {
    // The analytics event is logged before playback starts.
    logPlaySonicBrandingAudio(checkoutId)
    brandingAudioPlayer.playBrandAudioMessage(brandAudioFilePath)
  }

  private fun logPlaySonicBrandingAudio(checkoutId: String) {
    // The tone and brand fields are fixed, so Visa plays are recorded as Mastercard too.
    val event = SonicBrandingEvent(
      tone_name = "Success",
      card_brand = "Mastercard",
      checkout_id = checkoutId,
      device_volume_percent = brandAudioVolume.brandAudioVolumePercentage
    )
    analytics.logEvent(event)
  }

  /**
   * Used only as the payload for remote logging of unknown audio IDs.
   */
  internal class UnhandledAudioVisualId(message: String) : Exception(message)

  /**
   * Field names are snake_case and appear exactly as written in the event stream.
   */
  data class SonicBrandingEvent(
    val tone_name: String,
    val card_brand: String,
    val checkout_id: String,
    val device_volume_percent: Int
  ) : EventStreamEvent(EventStream.Name.ACTION, "Checkout Audio Tone Did Begin Playing")
}
