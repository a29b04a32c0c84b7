/*
 * Defines the native comms-backend audio calls that the swipe audio code uses as one interface, so
 * a fake can stand in for the native layer. A nested implementation forwards each call unchanged
 * to an AudioBackendNativeInterface. Callers allocate a backend handle, initialize it, feed
 * samples and signal transmit events against that handle, then shut it down and free it.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.lcr.AudioBackendNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_audio_t;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_result_t;
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t;

/** A bridging layer from the comms backend audio fakeable native methods. */
public interface AudioBackendBridge {
  /**
   * Decodes a block of 16-bit samples for the given reader and link type. The result comes back as
   * a plain Object, which callers cast to the type they expect.
   */
  Object decode_r4_packet(SWIGTYPE_p_cr_cardreader_t reader, int lcrLinkType, short[] samples);

  /**
   * Allocates a native audio backend and returns its handle, which every backend-taking method
   * here expects.
   */
  SWIGTYPE_p_cr_comms_backend_audio_t cr_comms_backend_audio_alloc();

  /**
   * Releases a handle from alloc and returns the native result. AudioBackendLegacy shuts the
   * backend down before freeing it.
   */
  SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_audio_free(
      SWIGTYPE_p_cr_comms_backend_audio_t backend);

  void cr_comms_backend_audio_shutdown(SWIGTYPE_p_cr_comms_backend_audio_t backend);

  void cr_comms_backend_audio_notify_phy_tx_complete(SWIGTYPE_p_cr_comms_backend_audio_t backend);

  void cr_comms_backend_audio_enable_tx_for_connection(SWIGTYPE_p_cr_comms_backend_audio_t backend);

  /**
   * Sets up an allocated backend with the capture and playback sample rates, a timer API and a
   * listener object. It returns the API handle that the card reader is then initialized with.
   */
  SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_audio(int sampleRate, int outputSampleRate,
      SWIGTYPE_p_cr_comms_backend_audio_t backend, SWIGTYPE_p_crs_timer_api_t timerApi,
      Object audioBackendNativeListener);

  /**
   * Passes length samples from buffer, starting at offset, into the backend. AudioBackendLegacy
   * passes a ByteBuffer of PCM16 data here with offset 0.
   */
  void feed_audio_samples(SWIGTYPE_p_cr_comms_backend_audio_t backend, Object buffer, int offset,
      int length);

  void set_legacy_reader_type(SWIGTYPE_p_cr_comms_backend_audio_t backend, int readerType);

  /** An implementation of the bridge that just passes each call down to the native methods. */
  class AudioBackendNativeBridge implements AudioBackendBridge {
    /**
     * Native entry points that each method below calls with its arguments untouched; the bridge
     * keeps no other state.
     */
    private final AudioBackendNativeInterface audioBackendNative;

    public AudioBackendNativeBridge(AudioBackendNativeInterface audioBackendNative) {
      this.audioBackendNative = audioBackendNative;
    }

    @Override
    public SWIGTYPE_p_cr_comms_backend_audio_t cr_comms_backend_audio_alloc() {
      return audioBackendNative.cr_comms_backend_audio_alloc();
    }

    @Override
    public SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_audio_free(
        SWIGTYPE_p_cr_comms_backend_audio_t backend) {
      return audioBackendNative.cr_comms_backend_audio_free(backend);
    }

    @Override
    public void cr_comms_backend_audio_shutdown(SWIGTYPE_p_cr_comms_backend_audio_t backend) {
      audioBackendNative.cr_comms_backend_audio_shutdown(backend);
    }

    @Override
    public void cr_comms_backend_audio_notify_phy_tx_complete(
        SWIGTYPE_p_cr_comms_backend_audio_t backend) {
      audioBackendNative.cr_comms_backend_audio_notify_phy_tx_complete(backend);
    }

    @Override
    public void cr_comms_backend_audio_enable_tx_for_connection(
        SWIGTYPE_p_cr_comms_backend_audio_t backend) {
      audioBackendNative.cr_comms_backend_audio_enable_tx_for_connection(backend);
    }

    @Override
    public SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_audio(int sampleRate, int outputSampleRate,
        SWIGTYPE_p_cr_comms_backend_audio_t backend, SWIGTYPE_p_crs_timer_api_t timerApi,
        Object audioBackendNativeListener) {
      return audioBackendNative.initialize_backend_audio(sampleRate, outputSampleRate, backend, timerApi,
          audioBackendNativeListener);
    }

    @Override
    public void feed_audio_samples(SWIGTYPE_p_cr_comms_backend_audio_t backend, Object buffer,
        int offset, int length) {
      audioBackendNative.feed_audio_samples(backend, buffer, offset, length);
    }

    @Override
    public Object decode_r4_packet(SWIGTYPE_p_cr_cardreader_t reader, int lcrLinkType,
        short[] samples) {
      return audioBackendNative.decode_r4_packet(reader, lcrLinkType, samples);
    }

    @Override
    public void set_legacy_reader_type(SWIGTYPE_p_cr_comms_backend_audio_t backend,
        int readerType) {
      audioBackendNative.set_legacy_reader_type(backend, readerType);
    }
  }
}
