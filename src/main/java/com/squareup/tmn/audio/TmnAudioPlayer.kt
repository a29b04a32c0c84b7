/*
 * Translates reader audio codes and brand IDs into mp3 clip names and hands them to an injected
 * BrandAudioPlayer. `initialize` sets up the player and preloads the chosen brand's success clip.
 * `playTmnAudioMessage` then plays clips by file name, and `stopAudio` and `shutDown` forward
 * directly to the player.
 */
package com.squareup.tmn.audio

import com.squareup.brandaudio.BrandAudioPlayer
import com.squareup.cardreader.lcr.CrsTmnAudio
import com.squareup.cardreader.lcr.CrsTmnAudio.TMN_AUDIO_FAILURE
import com.squareup.cardreader.lcr.CrsTmnAudio.TMN_AUDIO_ID_SUCCESS
import com.squareup.cardreader.lcr.CrsTmnAudio.TMN_AUDIO_QP_SUCCESS
import com.squareup.cardreader.lcr.CrsTmnAudio.TMN_AUDIO_RE_TOUCH_LOOP
import com.squareup.cardreader.lcr.CrsTmnAudio.TMN_AUDIO_SUICA_SUCCESS
import com.squareup.cardreader.lcr.CrsTmnAudio.TMN_AUDIO_SUICA_SUCCESS_2
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnBrandId.TMN_BRAND_ID_ID
import com.squareup.cardreader.lcr.CrsTmnBrandId.TMN_BRAND_ID_QUICPAY
import com.squareup.cardreader.lcr.CrsTmnBrandId.TMN_BRAND_ID_SUICA
import javax.inject.Inject

/**
 * Prepares and plays the brand audio clips requested by the reader.
 */
public class TmnAudioPlayer @Inject constructor(
  private val tmnAudioPlayer: BrandAudioPlayer
) {

  /**
   * Initializes the wrapped player first and then prepares the brand's success clip; brands that
   * getSuccessSound does not map get no clip prepared. SUICA_SUCCESS2, ERROR and
   * RETOUCH_WITH_VOICE are never prepared here.
   */
  internal fun initialize(brandId: CrsTmnBrandId) {
    tmnAudioPlayer.initialize(true)
    getSuccessSound(brandId)?.let { tmnAudioPlayer.prepareAudio(it) }
  }

  internal fun shutDown() {
    tmnAudioPlayer.shutDown(false)
  }

  /**
   * Each handled code maps to one clip, and only the re-touch loop passes true as a second
   * argument; any other code is silently ignored by the empty else branch.
   */
  internal fun playTmnAudioMessage(tmnAudioMessage: CrsTmnAudio) {
    when (tmnAudioMessage) {
      TMN_AUDIO_QP_SUCCESS ->
        tmnAudioPlayer.playBrandAudioMessage(QP_SUCCESS)
      TMN_AUDIO_ID_SUCCESS ->
        tmnAudioPlayer.playBrandAudioMessage(ID_SUCCESS)
      TMN_AUDIO_SUICA_SUCCESS ->
        tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS)
      TMN_AUDIO_SUICA_SUCCESS_2 ->
        tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS2)
      TMN_AUDIO_FAILURE ->
        tmnAudioPlayer.playBrandAudioMessage(ERROR)
      TMN_AUDIO_RE_TOUCH_LOOP ->
        tmnAudioPlayer.playBrandAudioMessage(RETOUCH_WITH_VOICE, true)
      else -> {}
    }
  }

  internal fun stopAudio() {
    tmnAudioPlayer.stopAudio()
  }

  /**
   * For example, TMN_BRAND_ID_SUICA yields "suica_success.mp3", while any unlisted brand yields
   * null.
   */
  private fun getSuccessSound(brandId: CrsTmnBrandId): String? {
    return when (brandId) {
      TMN_BRAND_ID_QUICPAY -> QP_SUCCESS
      TMN_BRAND_ID_ID -> ID_SUCCESS
      TMN_BRAND_ID_SUICA -> SUICA_SUCCESS
      else -> null
    }
  }

  /**
   * Shared by preparation and playback, so a prepared clip is matched to a later play call only by
   * this exact file name.
   */
  companion object {
    const val ERROR: String = "error.mp3"
    const val ID_SUCCESS: String = "id_success.mp3"
    const val QP_SUCCESS: String = "qp_success.mp3"
    const val RETOUCH_WITH_VOICE: String = "retouch_with_voice.mp3"
    const val SUICA_SUCCESS: String = "suica_success.mp3"
    const val SUICA_SUCCESS2: String = "suica_success2.mp3"
  }
}
