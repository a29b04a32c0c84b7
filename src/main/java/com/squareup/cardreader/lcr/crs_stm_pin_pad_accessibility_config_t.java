package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class crs_stm_pin_pad_accessibility_config_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected crs_stm_pin_pad_accessibility_config_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(crs_stm_pin_pad_accessibility_config_t obj) {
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
        SecureTouchFeatureNativeJNI.delete_crs_stm_pin_pad_accessibility_config_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDummy(short value) {
    SecureTouchFeatureNativeJNI.crs_stm_pin_pad_accessibility_config_t_dummy_set(swigCPtr, this, value);
  }

  public short getDummy() {
    return SecureTouchFeatureNativeJNI.crs_stm_pin_pad_accessibility_config_t_dummy_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public crs_stm_pin_pad_accessibility_config_t() {
    this(SecureTouchFeatureNativeJNI.new_crs_stm_pin_pad_accessibility_config_t(), true);
  }
}
