/*
 * Instance contract with the same six USB backend operations as UsbBackendNative; the handle from
 * alloc feeds init, shutdown, free and HID report input, and the api handle from init feeds
 * cleanup_jni_resources_backend_usb.
 */
package com.squareup.cardreader.lcr;

public interface UsbBackendNativeInterface {
  SWIGTYPE_p_cr_comms_backend_usb_t cr_comms_backend_usb_alloc();

  SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_usb_free(
      SWIGTYPE_p_cr_comms_backend_usb_t obj);

  void cr_comms_backend_usb_shutdown(SWIGTYPE_p_cr_comms_backend_usb_t obj);

  SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_usb(
      SWIGTYPE_p_cr_comms_backend_usb_t p_backend_inst, SWIGTYPE_p_crs_timer_api_t p_timer_api,
      Object java_timer);

  void cleanup_jni_resources_backend_usb(SWIGTYPE_p_cr_comms_backend_api_t backend);

  SWIGTYPE_p_cr_comms_backend_result_t usb_received_data_from_hid_report(
      SWIGTYPE_p_cr_comms_backend_usb_t p_vtabble, byte[] data);
}
