/*
 * Drives the native Bluetooth LE comms backend from Java. It allocates a backend handle and
 * initializes it, with a comms version and a listener, into a generic backend API. It then pushes
 * incoming characteristic data, ack vectors and MTU values into the backend, and finally shuts it
 * down and frees it. Each method converts handles to addresses via getCPtr before calling
 * BleBackendNativeJNI, and nothing is stored on the Java side.
 */
package com.squareup.cardreader.lcr;

/**
 * Static wrappers over the JNI entry points; each unwraps handles to raw pointers and maps the
 * returned int codes to their enums. A pointer result of 0 comes back as null.
 */
public class BleBackendNative {
  public static SWIGTYPE_p_cr_comms_backend_ble_t cr_comms_backend_ble_alloc(){
    long cPtr = BleBackendNativeJNI.cr_comms_backend_ble_alloc();
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_ble_t(cPtr, false);
  }

  /**
   * comms_version goes through as a byte array with no length check here, and the returned API
   * handle is what the cardreader is initialized with.
   */
  public static SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_ble(SWIGTYPE_p_cr_comms_backend_ble_t backend, byte[] comms_version, Object ble_backend_listener){
    long cPtr = BleBackendNativeJNI.initialize_backend_ble(SWIGTYPE_p_cr_comms_backend_ble_t.getCPtr(backend), comms_version, ble_backend_listener);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_api_t(cPtr, false);
  }

  public static void cr_comms_backend_ble_shutdown(SWIGTYPE_p_cr_comms_backend_ble_t backend){
    BleBackendNativeJNI.cr_comms_backend_ble_shutdown(SWIGTYPE_p_cr_comms_backend_ble_t.getCPtr(backend));
  }

  public static SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_ble_free(SWIGTYPE_p_cr_comms_backend_ble_t backend){
    long cPtr = BleBackendNativeJNI.cr_comms_backend_ble_free(SWIGTYPE_p_cr_comms_backend_ble_t.getCPtr(backend));
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_result_t(cPtr, false);
  }

  public static void cleanup_jni_resources_backend_ble(SWIGTYPE_p_cr_comms_backend_api_t backend){
    BleBackendNativeJNI.cleanup_jni_resources_backend_ble(SWIGTYPE_p_cr_comms_backend_api_t.getCPtr(backend));
  }

  /**
   * The three ble_received_data_from_characteristic methods each carry one kind of value, so a
   * caller routes each arrival to the method that matches its kind: raw bytes, an ack vector or an
   * MTU.
   */
  public static void ble_received_data_from_characteristic_data(SWIGTYPE_p_cr_comms_backend_ble_t backend, byte[] data){
    BleBackendNativeJNI.ble_received_data_from_characteristic_data(SWIGTYPE_p_cr_comms_backend_ble_t.getCPtr(backend), data);
  }

  public static void ble_received_data_from_characteristic_ack_vector(SWIGTYPE_p_cr_comms_backend_ble_t backend, int ack_vector){
    BleBackendNativeJNI.ble_received_data_from_characteristic_ack_vector(SWIGTYPE_p_cr_comms_backend_ble_t.getCPtr(backend), ack_vector);
  }

  public static void ble_received_data_from_characteristic_mtu(SWIGTYPE_p_cr_comms_backend_ble_t backend, int mtu){
    BleBackendNativeJNI.ble_received_data_from_characteristic_mtu(SWIGTYPE_p_cr_comms_backend_ble_t.getCPtr(backend), mtu);
  }
}
