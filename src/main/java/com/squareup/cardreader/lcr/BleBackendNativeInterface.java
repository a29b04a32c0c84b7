/*
 * Mirrors the eight BleBackendNative operations with the same signatures, so a caller can hold
 * them behind an instance such as BleBackendNativePassthrough and swap that instance without
 * calling native code directly.
 */
package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the BleBackendNative calls, so callers can swap the static native
 * calls for another implementation.
 */
public interface BleBackendNativeInterface {
  SWIGTYPE_p_cr_comms_backend_ble_t cr_comms_backend_ble_alloc();

  /**
   * The passthrough implementation returns null when the native side returns no API handle.
   */
  SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_ble(SWIGTYPE_p_cr_comms_backend_ble_t backend, byte[] comms_version, Object ble_backend_listener);

  void cr_comms_backend_ble_shutdown(SWIGTYPE_p_cr_comms_backend_ble_t backend);

  SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_ble_free(SWIGTYPE_p_cr_comms_backend_ble_t backend);

  void cleanup_jni_resources_backend_ble(SWIGTYPE_p_cr_comms_backend_api_t backend);

  void ble_received_data_from_characteristic_data(SWIGTYPE_p_cr_comms_backend_ble_t backend, byte[] data);

  void ble_received_data_from_characteristic_ack_vector(SWIGTYPE_p_cr_comms_backend_ble_t backend, int ack_vector);

  void ble_received_data_from_characteristic_mtu(SWIGTYPE_p_cr_comms_backend_ble_t backend, int mtu);
}
