package com.squareup.cardreader.lcr;

/**
 * Opaque native pointer holder.
 */
public class SWIGTYPE_p_cr_comms_backend_ble_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_cr_comms_backend_ble_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_cr_comms_backend_ble_t() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(SWIGTYPE_p_cr_comms_backend_ble_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
