/*
 * Holds a native address as a long, giving this pointer its own Java type.
 */
package com.squareup.cardreader.lcr;

public class SWIGTYPE_p_unsigned_char {
  private transient long swigCPtr;

  /**
   * Keeps cPtr exactly as it is passed in.
   */
  protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_char() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
