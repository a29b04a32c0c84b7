package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class CrsStmHidePinPadResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CrsStmHidePinPadResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrsStmHidePinPadResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native struct once, and only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SecureTouchFeatureNativeJNI.delete_CrsStmHidePinPadResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError_code(short value) {
    SecureTouchFeatureNativeJNI.CrsStmHidePinPadResult_error_code_set(swigCPtr, this, value);
  }

  public short getError_code() {
    return SecureTouchFeatureNativeJNI.CrsStmHidePinPadResult_error_code_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrsStmHidePinPadResult() {
    this(SecureTouchFeatureNativeJNI.new_CrsStmHidePinPadResult(), true);
  }
}
