package com.squareup.cardreader.lcr;

/**
 * Opaque native pointer holder.
 */
public class SWIGTYPE_p_cr_payment_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_cr_payment_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_cr_payment_t() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(SWIGTYPE_p_cr_payment_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
