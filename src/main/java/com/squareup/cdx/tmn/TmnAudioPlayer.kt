/*
 * Maps TMN audio events and brand IDs onto named WAV files and forwards them to a
 * BrandAudioPlayer. initialize starts the engine and preloads the brand's success sound, so it
 * should come before playTmnAudioMessage. shutDown releases the engine when the caller is done.
 */
package com.squareup.cdx.tmn

import com.squareup.brandaudio.BrandAudioPlayer
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_FAILURE
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_ID_SUCCESS
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_QP_SUCCESS
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_RE_TOUCH_LOOP
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_SUICA_SUCCESS
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_SUICA_SUCCESS_2
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_ID
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_QUICPAY
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_SUICA
import javax.inject.Inject

class TmnAudioPlayer @Inject constructor(private val tmnAudioPlayer: BrandAudioPlayer) {

  // Init a fresh audio engine and queue up audio
  internal fun initialize(brandId: TmnBrandId) {
    tmnAudioPlayer.initialize(true)
    
    // tmn_qp_success, tmn_id_success or tmn_suica_success
    getSuccessSound(brandId)?.let { tmnAudioPlayer.prepareAudio(it) }
  }

  internal fun shutDown() {
    tmnAudioPlayer.shutDown(true)
  }

  internal fun playTmnAudioMessage(tmnAudioMessage: TmnAudio) {
    // Only these six TmnAudio values produce sound. A new sound needs both a case here and a file
    // name constant below.
    when (tmnAudioMessage) {
      TMN_AUDIO_QP_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(QP_SUCCESS)
      TMN_AUDIO_ID_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(ID_SUCCESS)
      TMN_AUDIO_SUICA_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS)
      TMN_AUDIO_SUICA_SUCCESS_2 -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS2)
      TMN_AUDIO_FAILURE -> tmnAudioPlayer.playBrandAudioMessage(ERROR)
      // Only the re-touch prompt passes true as a second argument; every other message uses the
      // one-argument call.
      TMN_AUDIO_RE_TOUCH_LOOP -> tmnAudioPlayer.playBrandAudioMessage(MIRYO_RETOUCH_WITH_VOICE, true)
      // The other audio events never trigger sounds.
      else -> {}
    }
  }

  internal fun stopAudio() {
    tmnAudioPlayer.stopAudio()
  }

  /**
   * Returns a nullable String so that initialize can skip preparing. For example,
   * TMN_BRAND_ID_SUICA gives SUICA_SUCCESS, while SUICA_SUCCESS2 is never preloaded.
   */
  private fun getSuccessSound(brandId: TmnBrandId) = when (brandId) {
    TMN_BRAND_ID_QUICPAY -> QP_SUCCESS
    TMN_BRAND_ID_ID -> ID_SUCCESS
    TMN_BRAND_ID_SUICA -> SUICA_SUCCESS
    // Other brands have no success sound to prepare.
    else -> null
  }

  /**
   * The same names go to both prepareAudio and playBrandAudioMessage, so a preloaded success sound
   * matches the one later played.
   */
  companion object {
    const val QP_SUCCESS = "tmn_qp_success.wav"
    const val ID_SUCCESS = "tmn_id_success.wav"
    const val SUICA_SUCCESS = "tmn_suica_success.wav"
    const val SUICA_SUCCESS2 = "tmn_suica_success2.wav"
    const val ERROR = "tmn_error.wav"
    const val MIRYO_RETOUCH_WITH_VOICE = "tmn_miryo_retouch_with_voice.wav"
  }
}
