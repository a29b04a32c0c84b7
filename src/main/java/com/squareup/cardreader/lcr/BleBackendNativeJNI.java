package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class BleBackendNativeJNI {

  public final static native long cr_comms_backend_ble_alloc();

  public final static native long initialize_backend_ble(long jarg1, byte[] jarg2, Object jarg3);

  public final static native void cr_comms_backend_ble_shutdown(long jarg1);

  public final static native long cr_comms_backend_ble_free(long jarg1);

  public final static native void cleanup_jni_resources_backend_ble(long jarg1);

  public final static native void ble_received_data_from_characteristic_data(long jarg1, byte[] jarg2);

  public final static native void ble_received_data_from_characteristic_ack_vector(long jarg1, int jarg2);

  public final static native void ble_received_data_from_characteristic_mtu(long jarg1, int jarg2);
}
