package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class AudioBackendNativeJNI {

  public final static native long cr_comms_backend_audio_alloc();

  public final static native long cr_comms_backend_audio_free(long jarg1);

  public final static native void cr_comms_backend_audio_shutdown(long jarg1);

  public final static native void cr_comms_backend_audio_notify_phy_tx_complete(long jarg1);

  public final static native void cr_comms_backend_audio_enable_tx_for_connection(long jarg1);

  public final static native long initialize_backend_audio(int jarg1, int jarg2, long jarg3, long jarg4, Object jarg5);

  public final static native void cleanup_jni_resources_backend_audio(long jarg1);

  public final static native void feed_audio_samples(long jarg1, Object jarg2, int jarg3, int jarg4);

  public final static native Object decode_r4_packet(long jarg1, int jarg2, short[] jarg3);

  public final static native void set_legacy_reader_type(long jarg1, int jarg2);
}
