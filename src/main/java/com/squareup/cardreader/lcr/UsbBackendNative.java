/*
 * Static wrappers over UsbBackendNativeJNI for the USB comms backend: each unwraps its handle
 * objects with getCPtr, calls the native method and wraps any returned address.
 * cr_comms_backend_usb_alloc supplies the backend instance that initialize_backend_usb, shutdown,
 * free and usb_received_data_from_hid_report take, while initialize_backend_usb returns a separate
 * api handle, which is what cleanup_jni_resources_backend_usb expects.
 */
package com.squareup.cardreader.lcr;

public class UsbBackendNative {
  static public SWIGTYPE_p_cr_comms_backend_usb_t cr_comms_backend_usb_alloc() {
    long cPtr = UsbBackendNativeJNI.cr_comms_backend_usb_alloc();
    // A zero address from native becomes null rather than a wrapper.
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_usb_t(cPtr, false);
  }

  static public SWIGTYPE_p_cr_comms_backend_result_t cr_comms_backend_usb_free(
      SWIGTYPE_p_cr_comms_backend_usb_t obj) {
    // The native long result is always wrapped in a result handle, even when zero, unlike alloc
    // and init, which map zero to null; the constructor flag is true here and false there.
    return new SWIGTYPE_p_cr_comms_backend_result_t(
        UsbBackendNativeJNI.cr_comms_backend_usb_free(SWIGTYPE_p_cr_comms_backend_usb_t.getCPtr(
            obj)), true);
  }

  static public void cr_comms_backend_usb_shutdown(SWIGTYPE_p_cr_comms_backend_usb_t obj) {
    UsbBackendNativeJNI.cr_comms_backend_usb_shutdown(
        SWIGTYPE_p_cr_comms_backend_usb_t.getCPtr(obj));
  }

  static public SWIGTYPE_p_cr_comms_backend_api_t initialize_backend_usb(
      SWIGTYPE_p_cr_comms_backend_usb_t p_backend_inst, SWIGTYPE_p_crs_timer_api_t p_timer_api,
      Object java_timer) {
    long cPtr = UsbBackendNativeJNI.initialize_backend_usb(
        SWIGTYPE_p_cr_comms_backend_usb_t.getCPtr(p_backend_inst),
        SWIGTYPE_p_crs_timer_api_t.getCPtr(p_timer_api), java_timer);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_comms_backend_api_t(cPtr, false);
  }

  static public void cleanup_jni_resources_backend_usb(SWIGTYPE_p_cr_comms_backend_api_t backend) {
    UsbBackendNativeJNI.cleanup_jni_resources_backend_usb(
        SWIGTYPE_p_cr_comms_backend_api_t.getCPtr(backend));
  }

  static public SWIGTYPE_p_cr_comms_backend_result_t usb_received_data_from_hid_report(
      SWIGTYPE_p_cr_comms_backend_usb_t p_vtabble, byte[] data) {
    return new SWIGTYPE_p_cr_comms_backend_result_t(
        UsbBackendNativeJNI.usb_received_data_from_hid_report(
            SWIGTYPE_p_cr_comms_backend_usb_t.getCPtr(p_vtabble), data), true);
  }

}
