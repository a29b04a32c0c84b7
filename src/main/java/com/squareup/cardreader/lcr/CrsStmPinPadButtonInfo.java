package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class CrsStmPinPadButtonInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CrsStmPinPadButtonInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrsStmPinPadButtonInfo obj) {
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
        SecureTouchFeatureNativeJNI.delete_CrsStmPinPadButtonInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX_size(int value) {
    SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_x_size_set(swigCPtr, this, value);
  }

  public int getX_size() {
    return SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_x_size_get(swigCPtr, this);
  }

  public void setY_size(int value) {
    SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_y_size_set(swigCPtr, this, value);
  }

  public int getY_size() {
    return SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_y_size_get(swigCPtr, this);
  }

  public void setButton_id(int value) {
    SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_button_id_set(swigCPtr, this, value);
  }

  public int getButton_id() {
    return SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_button_id_get(swigCPtr, this);
  }

  public void setX_start(int value) {
    SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_x_start_set(swigCPtr, this, value);
  }

  public int getX_start() {
    return SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_x_start_get(swigCPtr, this);
  }

  public void setY_start(int value) {
    SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_y_start_set(swigCPtr, this, value);
  }

  public int getY_start() {
    return SecureTouchFeatureNativeJNI.CrsStmPinPadButtonInfo_y_start_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrsStmPinPadButtonInfo() {
    this(SecureTouchFeatureNativeJNI.new_CrsStmPinPadButtonInfo(), true);
  }
}
