package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class CrsStmScreenConfigType {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CrsStmScreenConfigType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrsStmScreenConfigType obj) {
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
        SecureTouchFeatureNativeJNI.delete_CrsStmScreenConfigType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX_display_max(long value) {
    SecureTouchFeatureNativeJNI.CrsStmScreenConfigType_x_display_max_set(swigCPtr, this, value);
  }

  public long getX_display_max() {
    return SecureTouchFeatureNativeJNI.CrsStmScreenConfigType_x_display_max_get(swigCPtr, this);
  }

  public void setY_display_max(long value) {
    SecureTouchFeatureNativeJNI.CrsStmScreenConfigType_y_display_max_set(swigCPtr, this, value);
  }

  public long getY_display_max() {
    return SecureTouchFeatureNativeJNI.CrsStmScreenConfigType_y_display_max_get(swigCPtr, this);
  }

  public void setOrientation(short value) {
    SecureTouchFeatureNativeJNI.CrsStmScreenConfigType_orientation_set(swigCPtr, this, value);
  }

  public short getOrientation() {
    return SecureTouchFeatureNativeJNI.CrsStmScreenConfigType_orientation_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrsStmScreenConfigType() {
    this(SecureTouchFeatureNativeJNI.new_CrsStmScreenConfigType(), true);
  }
}
