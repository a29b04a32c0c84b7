/*
 * Lets Java code drive the native audio comms backend. It can allocate a backend handle and turn
 * it into a generic backend API using two sample rates, a timer and a listener. It can then feed
 * the backend samples and finally shut it down and free it. Each method turns its handle arguments
 * into raw addresses through getCPtr, calls the matching AudioBackendNativeJNI entry point, and
 * wraps any address result in a new handle object. No state is kept here, so callers must hold on
 * to the handles they get back and pass them into later calls.
 */
package com.squareup.cardreader.lcr;

/**
 * Static wrappers over the JNI entry points; each unwraps handles to raw pointers and maps the
 * returned int codes to their enums. A pointer result of 0 comes back as null.
 */
public class AudioBackendNative {
  /**
   * The handle returned here is the one every later backend call in this class expects, so callers
   * need to check it for null before passing it on.
   */
  public static SWIGTYPE_p_cr_comms_backend_audio_t cr_comms_backend_audio_alloc(){
    long cPtr = AudioBackendNativeJNI.cr_comms_backend_audio_alloc();
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_audio_t(cPtr, false);
  }

  public static SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_audio_free(SWIGTYPE_p_cr_comms_backend_audio_t backend){
    long cPtr = AudioBackendNativeJNI.cr_comms_backend_audio_free(SWIGTYPE_p_cr_comms_backend_audio_t.getCPtr(backend));
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_result_t(cPtr, false);
  }

  public static void cr_comms_backend_audio_shutdown(SWIGTYPE_p_cr_comms_backend_audio_t backend){
    AudioBackendNativeJNI.cr_comms_backend_audio_shutdown(SWIGTYPE_p_cr_comms_backend_audio_t.getCPtr(backend));
  }

  public static void cr_comms_backend_audio_notify_phy_tx_complete(SWIGTYPE_p_cr_comms_backend_audio_t backend){
    AudioBackendNativeJNI.cr_comms_backend_audio_notify_phy_tx_complete(SWIGTYPE_p_cr_comms_backend_audio_t.getCPtr(backend));
  }

  public static void cr_comms_backend_audio_enable_tx_for_connection(SWIGTYPE_p_cr_comms_backend_audio_t backend){
    AudioBackendNativeJNI.cr_comms_backend_audio_enable_tx_for_connection(SWIGTYPE_p_cr_comms_backend_audio_t.getCPtr(backend));
  }

  /**
   * Produces the backend API handle that CardreaderNative.cardreader_initialize takes as its comms
   * backend, so the audio backend handle from cr_comms_backend_audio_alloc is needed first.
   */
  public static SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_audio(int sample_rate, int output_sample_rate, SWIGTYPE_p_cr_comms_backend_audio_t backend, SWIGTYPE_p_crs_timer_api_t timer_api, Object audio_backend_listener){
    long cPtr = AudioBackendNativeJNI.initialize_backend_audio(sample_rate, output_sample_rate, SWIGTYPE_p_cr_comms_backend_audio_t.getCPtr(backend), SWIGTYPE_p_crs_timer_api_t.getCPtr(timer_api), audio_backend_listener);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_api_t(cPtr, false);
  }

  public static void cleanup_jni_resources_backend_audio(SWIGTYPE_p_cr_comms_backend_api_t backend){
    AudioBackendNativeJNI.cleanup_jni_resources_backend_audio(SWIGTYPE_p_cr_comms_backend_api_t.getCPtr(backend));
  }

  /**
   * buffer is passed as a plain Object along with offset and length, so neither its type nor its
   * bounds are checked on the Java side.
   */
  public static void feed_audio_samples(SWIGTYPE_p_cr_comms_backend_audio_t backend, Object buffer, int offset, int length){
    AudioBackendNativeJNI.feed_audio_samples(SWIGTYPE_p_cr_comms_backend_audio_t.getCPtr(backend), buffer, offset, length);
  }

  /**
   * Takes a cardreader handle instead of an audio backend handle, and passes the sample array
   * straight through.
   */
  public static Object decode_r4_packet(SWIGTYPE_p_cr_cardreader_t reader, int link_type, short[] samples){
    return AudioBackendNativeJNI.decode_r4_packet(SWIGTYPE_p_cr_cardreader_t.getCPtr(reader), link_type, samples);
  }

  public static void set_legacy_reader_type(SWIGTYPE_p_cr_comms_backend_audio_t backend, int reader_type){
    AudioBackendNativeJNI.set_legacy_reader_type(SWIGTYPE_p_cr_comms_backend_audio_t.getCPtr(backend), reader_type);
  }
}
