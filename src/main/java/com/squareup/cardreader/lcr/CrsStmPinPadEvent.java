package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class CrsStmPinPadEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CrsStmPinPadEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrsStmPinPadEvent obj) {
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
        SecureTouchFeatureNativeJNI.delete_CrsStmPinPadEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setButton_id(short value) {
    SecureTouchFeatureNativeJNI.CrsStmPinPadEvent_button_id_set(swigCPtr, this, value);
  }

  public short getButton_id() {
    return SecureTouchFeatureNativeJNI.CrsStmPinPadEvent_button_id_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrsStmPinPadEvent() {
    this(SecureTouchFeatureNativeJNI.new_CrsStmPinPadEvent(), true);
  }
}
