/*
 * Wraps a native address held in a long, which this class only stores and returns.
 */
package com.squareup.cardreader.lcr;

public class SWIGTYPE_p_cr_comms_backend_usb_t {
  /**
   * Being transient keeps the address out of serialization.
   */
  private transient long swigCPtr;

  protected SWIGTYPE_p_cr_comms_backend_usb_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_cr_comms_backend_usb_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_cr_comms_backend_usb_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
