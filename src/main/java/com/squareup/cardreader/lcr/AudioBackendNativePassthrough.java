/*
 * Connects the instance interface to the static wrappers. Each override makes exactly one call to
 * the AudioBackendNative method of the same name, with the same arguments, and returns its result
 * as is. No checks, caching or fields are added, so one instance behaves like any other, and null
 * handle results from the static layer reach the caller unaltered.
 */
package com.squareup.cardreader.lcr;

/**
 * Implements AudioBackendNativeInterface by forwarding every call unchanged to the static
 * AudioBackendNative methods.
 */
public class AudioBackendNativePassthrough implements AudioBackendNativeInterface {

  @Override
  public SWIGTYPE_p_cr_comms_backend_audio_t cr_comms_backend_audio_alloc() {
    // A null return passes straight through, so the caller still has to check it before using the
    // handle.
    return AudioBackendNative.cr_comms_backend_audio_alloc();
  }

  @Override
  public SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_audio_free(SWIGTYPE_p_cr_comms_backend_audio_t backend) {
    return AudioBackendNative.cr_comms_backend_audio_free(backend);
  }

  @Override
  public void cr_comms_backend_audio_shutdown(SWIGTYPE_p_cr_comms_backend_audio_t backend) {
    AudioBackendNative.cr_comms_backend_audio_shutdown(backend);
  }

  @Override
  public void cr_comms_backend_audio_notify_phy_tx_complete(SWIGTYPE_p_cr_comms_backend_audio_t backend) {
    AudioBackendNative.cr_comms_backend_audio_notify_phy_tx_complete(backend);
  }

  @Override
  public void cr_comms_backend_audio_enable_tx_for_connection(SWIGTYPE_p_cr_comms_backend_audio_t backend) {
    AudioBackendNative.cr_comms_backend_audio_enable_tx_for_connection(backend);
  }

  @Override
  public SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_audio(int sample_rate, int output_sample_rate, SWIGTYPE_p_cr_comms_backend_audio_t backend, SWIGTYPE_p_crs_timer_api_t timer_api, Object audio_backend_listener) {
    // Argument order matches the static method exactly: sample_rate comes before
    // output_sample_rate, and since both are int, swapping them would still compile.
    return AudioBackendNative.initialize_backend_audio(sample_rate, output_sample_rate, backend, timer_api, audio_backend_listener);
  }

  @Override
  public void cleanup_jni_resources_backend_audio(SWIGTYPE_p_cr_comms_backend_api_t backend) {
    AudioBackendNative.cleanup_jni_resources_backend_audio(backend);
  }

  @Override
  public void feed_audio_samples(SWIGTYPE_p_cr_comms_backend_audio_t backend, Object buffer, int offset, int length) {
    // offset and length are forwarded untouched, and no range checking is done at this layer.
    AudioBackendNative.feed_audio_samples(backend, buffer, offset, length);
  }

  @Override
  public Object decode_r4_packet(SWIGTYPE_p_cr_cardreader_t reader, int link_type, short[] samples) {
    return AudioBackendNative.decode_r4_packet(reader, link_type, samples);
  }

  @Override
  public void set_legacy_reader_type(SWIGTYPE_p_cr_comms_backend_audio_t backend, int reader_type) {
    AudioBackendNative.set_legacy_reader_type(backend, reader_type);
  }
}
