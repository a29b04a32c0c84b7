/*
 * Raw native declarations for the USB backend, with every handle passed as a long address.
 */
package com.squareup.cardreader.lcr;

public class UsbBackendNativeJNI {
  public final static native long cr_comms_backend_usb_alloc();

  public final static native long cr_comms_backend_usb_free(long jarg1);

  public final static native void cr_comms_backend_usb_shutdown(long jarg1);

  public final static native long initialize_backend_usb(long jarg1, long jarg2,
      Object jarg3);

  public final static native void cleanup_jni_resources_backend_usb(long jarg1);

  /**
   * The HID report bytes go to native as a Java byte array alongside the backend address.
   */
  public final static native long usb_received_data_from_hid_report(long jarg1, byte[] jarg2);
}
