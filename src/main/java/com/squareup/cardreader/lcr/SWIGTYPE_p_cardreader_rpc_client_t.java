/*
 * Opaque holder for a native address stored as a long.
 */
package com.squareup.cardreader.lcr;

public class SWIGTYPE_p_cardreader_rpc_client_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_cardreader_rpc_client_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_cardreader_rpc_client_t() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0, the same value the no-argument constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p_cardreader_rpc_client_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
