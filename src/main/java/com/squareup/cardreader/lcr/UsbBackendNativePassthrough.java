/*
 * Implements UsbBackendNativeInterface by forwarding each of its six methods unchanged to the
 * static of the same name in UsbBackendNative, keeping no state of its own, so an instance can be
 * used wherever the interface is expected.
 */
package com.squareup.cardreader.lcr;

public class UsbBackendNativePassthrough implements UsbBackendNativeInterface {
  @Override public SWIGTYPE_p_cr_comms_backend_usb_t cr_comms_backend_usb_alloc() {
    return UsbBackendNative.cr_comms_backend_usb_alloc();
  }

  @Override public SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_usb_free(
      SWIGTYPE_p_cr_comms_backend_usb_t obj) {
    return UsbBackendNative.cr_comms_backend_usb_free(obj);
  }

  @Override public void cr_comms_backend_usb_shutdown(SWIGTYPE_p_cr_comms_backend_usb_t obj) {
    UsbBackendNative.cr_comms_backend_usb_shutdown(obj);
  }

  /**
   * Returns null when native initialization gives a zero address; the api handle it returns is the
   * one cleanup_jni_resources_backend_usb takes.
   */
  @Override public SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_usb(
      SWIGTYPE_p_cr_comms_backend_usb_t p_backend_inst, SWIGTYPE_p_crs_timer_api_t p_timer_api,
      Object java_timer) {
    return UsbBackendNative.initialize_backend_usb(p_backend_inst, p_timer_api, java_timer);
  }

  @Override public void cleanup_jni_resources_backend_usb(SWIGTYPE_p_cr_comms_backend_api_t backend) {
    UsbBackendNative.cleanup_jni_resources_backend_usb(backend);
  }

  /**
   * data is handed on with no length or null check here.
   */
  @Override public SWIGTYPE_p_cr_comms_backend_result_t usb_received_data_from_hid_report(
      SWIGTYPE_p_cr_comms_backend_usb_t p_vtabble, byte[] data) {
    return UsbBackendNative.usb_received_data_from_hid_report(p_vtabble, data);
  }
}
