/*
 * Declares the same ten audio backend operations as AudioBackendNative, with identical signatures.
 * Code can hold an instance of this type and be given AudioBackendNativePassthrough or a
 * substitute without calling the static native entry points directly.
 */
package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the AudioBackendNative calls, so callers can swap the static native
 * calls for another implementation.
 */
public interface AudioBackendNativeInterface {
  SWIGTYPE_p_cr_comms_backend_audio_t cr_comms_backend_audio_alloc();

  SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_audio_free(SWIGTYPE_p_cr_comms_backend_audio_t backend);

  void cr_comms_backend_audio_shutdown(SWIGTYPE_p_cr_comms_backend_audio_t backend);

  void cr_comms_backend_audio_notify_phy_tx_complete(SWIGTYPE_p_cr_comms_backend_audio_t backend);

  void cr_comms_backend_audio_enable_tx_for_connection(SWIGTYPE_p_cr_comms_backend_audio_t backend);

  /**
   * Returns the backend API handle that is later used to set up the cardreader; the passthrough
   * implementation returns null when the native side yields no handle.
   */
  SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_audio(int sample_rate, int output_sample_rate, SWIGTYPE_p_cr_comms_backend_audio_t backend, SWIGTYPE_p_crs_timer_api_t timer_api, Object audio_backend_listener);

  void cleanup_jni_resources_backend_audio(SWIGTYPE_p_cr_comms_backend_api_t backend);

  void feed_audio_samples(SWIGTYPE_p_cr_comms_backend_audio_t backend, Object buffer, int offset, int length);

  Object decode_r4_packet(SWIGTYPE_p_cr_cardreader_t reader, int link_type, short[] samples);

  void set_legacy_reader_type(SWIGTYPE_p_cr_comms_backend_audio_t backend, int reader_type);
}
