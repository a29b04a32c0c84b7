package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class CrsStmAccessibilityPinPadConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CrsStmAccessibilityPinPadConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrsStmAccessibilityPinPadConfig obj) {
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
        SecureTouchFeatureNativeJNI.delete_CrsStmAccessibilityPinPadConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX_max(long value) {
    SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_x_max_set(swigCPtr, this, value);
  }

  public long getX_max() {
    return SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_x_max_get(swigCPtr, this);
  }

  public void setY_max(long value) {
    SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_y_max_set(swigCPtr, this, value);
  }

  public long getY_max() {
    return SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_y_max_get(swigCPtr, this);
  }

  public void setBorder_width(long value) {
    SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_border_width_set(swigCPtr, this, value);
  }

  public long getBorder_width() {
    return SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_border_width_get(swigCPtr, this);
  }

  public void setCenter_button_radius(long value) {
    SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_center_button_radius_set(swigCPtr, this, value);
  }

  public long getCenter_button_radius() {
    return SecureTouchFeatureNativeJNI.CrsStmAccessibilityPinPadConfig_center_button_radius_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrsStmAccessibilityPinPadConfig() {
    this(SecureTouchFeatureNativeJNI.new_CrsStmAccessibilityPinPadConfig(), true);
  }
}
