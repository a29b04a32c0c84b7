/*
 * Holds the native result of showing a pin pad: flat fields are plain native reads and writes,
 * while the three nested struct fields are passed as pointers. Each nested getter returns a new
 * non-owning wrapper that points into this struct's native memory, so it must not be used after
 * this object's delete() or finalization.
 */
package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class CrsStmShowPinPadResult {
  private transient long swigCPtr;
  /**
   * Set only by the public constructor. delete() clears it before freeing, so the native struct is
   * freed at most once.
   */
  protected transient boolean swigCMemOwn;

  protected CrsStmShowPinPadResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrsStmShowPinPadResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owned struct that was never deleted explicitly is freed when this wrapper is collected; a
   * borrowed one is left alone.
   */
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
        SecureTouchFeatureNativeJNI.delete_CrsStmShowPinPadResult(swigCPtr);
      }
      // Zeroed even when not owned, so any later accessor hands pointer 0 to the native call.
      swigCPtr = 0;
    }
  }

  public void setAccess_pin_pad_config(CrsStmAccessibilityPinPadConfig value) {
    // The nested struct goes over as its pointer, which is 0 for a null value through getCPtr,
    // together with the wrapper object itself.
    SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_access_pin_pad_config_set(swigCPtr, this, CrsStmAccessibilityPinPadConfig.getCPtr(value), value);
  }

  public CrsStmAccessibilityPinPadConfig getAccess_pin_pad_config() {
    long cPtr = SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_access_pin_pad_config_get(swigCPtr, this);
    // The wrapper is built with cMemoryOwn false, so its delete() only zeroes its own pointer and
    // never frees memory inside this struct; a native 0 becomes null.
    return (cPtr == 0) ? null : new CrsStmAccessibilityPinPadConfig(cPtr, false);
  }

  public void setNumber_of_buttons(short value) {
    SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_number_of_buttons_set(swigCPtr, this, value);
  }

  public short getNumber_of_buttons() {
    return SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_number_of_buttons_get(swigCPtr, this);
  }

  public void setButtons(CrsStmPinPadButtonInfo value) {
    SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_buttons_set(swigCPtr, this, CrsStmPinPadButtonInfo.getCPtr(value), value);
  }

  public CrsStmPinPadButtonInfo getButtons() {
    long cPtr = SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_buttons_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CrsStmPinPadButtonInfo(cPtr, false);
  }

  public void setPin_bypass_activated(boolean value) {
    SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_pin_bypass_activated_set(swigCPtr, this, value);
  }

  public boolean getPin_bypass_activated() {
    return SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_pin_bypass_activated_get(swigCPtr, this);
  }

  public void setScreen_config(CrsStmScreenConfigType value) {
    SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_screen_config_set(swigCPtr, this, CrsStmScreenConfigType.getCPtr(value), value);
  }

  public CrsStmScreenConfigType getScreen_config() {
    long cPtr = SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_screen_config_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CrsStmScreenConfigType(cPtr, false);
  }

  public void setConfig_mode(short value) {
    SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_config_mode_set(swigCPtr, this, value);
  }

  public short getConfig_mode() {
    return SecureTouchFeatureNativeJNI.CrsStmShowPinPadResult_config_mode_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrsStmShowPinPadResult() {
    this(SecureTouchFeatureNativeJNI.new_CrsStmShowPinPadResult(), true);
  }
}
