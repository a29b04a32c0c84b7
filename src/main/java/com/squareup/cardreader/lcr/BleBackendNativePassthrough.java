/*
 * Each method makes one call to the static method of the same name, with arguments and results
 * unchanged. The class holds no fields, so any instance behaves like any other, and null handles
 * from the static layer reach the caller as they are.
 */
package com.squareup.cardreader.lcr;

/**
 * Implements BleBackendNativeInterface by forwarding every call unchanged to the static
 * BleBackendNative methods.
 */
public class BleBackendNativePassthrough implements BleBackendNativeInterface {

  @Override
  public SWIGTYPE_p_cr_comms_backend_ble_t cr_comms_backend_ble_alloc() {
    return BleBackendNative.cr_comms_backend_ble_alloc();
  }

  @Override
  public SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_ble(SWIGTYPE_p_cr_comms_backend_ble_t backend, byte[] comms_version, Object ble_backend_listener) {
    // The listener is typed as Object here and in every layer below, so passing the wrong listener
    // type is not caught at compile time.
    return BleBackendNative.initialize_backend_ble(backend, comms_version, ble_backend_listener);
  }

  @Override
  public void cr_comms_backend_ble_shutdown(SWIGTYPE_p_cr_comms_backend_ble_t backend) {
    BleBackendNative.cr_comms_backend_ble_shutdown(backend);
  }

  @Override
  public SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_ble_free(SWIGTYPE_p_cr_comms_backend_ble_t backend) {
    return BleBackendNative.cr_comms_backend_ble_free(backend);
  }

  @Override
  public void cleanup_jni_resources_backend_ble(SWIGTYPE_p_cr_comms_backend_api_t backend) {
    BleBackendNative.cleanup_jni_resources_backend_ble(backend);
  }

  @Override
  public void ble_received_data_from_characteristic_data(SWIGTYPE_p_cr_comms_backend_ble_t backend, byte[] data) {
    BleBackendNative.ble_received_data_from_characteristic_data(backend, data);
  }

  @Override
  public void ble_received_data_from_characteristic_ack_vector(SWIGTYPE_p_cr_comms_backend_ble_t backend, int ack_vector) {
    // ack_vector is an int passed straight through, and its bits are not interpreted at this
    // layer.
    BleBackendNative.ble_received_data_from_characteristic_ack_vector(backend, ack_vector);
  }

  @Override
  public void ble_received_data_from_characteristic_mtu(SWIGTYPE_p_cr_comms_backend_ble_t backend, int mtu) {
    BleBackendNative.ble_received_data_from_characteristic_mtu(backend, mtu);
  }
}
