/*
 * Wraps a native struct that holds seven function pointers and a context pointer for secure touch
 * events. Each setter and getter passes swigCPtr and this to SecureTouchFeatureNativeJNI. Every
 * getter wraps a nonzero returned pointer in a new wrapper built with false. swigCMemOwn decides
 * whether delete(), called directly or from finalize(), frees the struct, and only the public
 * constructor sets it true.
 */
package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class cr_secure_touch_mode_feature_event_api_t {
  /**
   * Native address of the struct; delete() sets it to 0, which getCPtr then returns just as it
   * does for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper allocated the struct; delete() frees native memory only while this
   * is set, and clears it before freeing.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; pass false when another owner frees the struct, or delete() will
   * free it as well.
   */
  protected cr_secure_touch_mode_feature_event_api_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(cr_secure_touch_mode_feature_event_api_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned struct if delete() was never called; after an
   * explicit delete() this call finds pointer 0 and does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native struct once, and only when this wrapper owns it.
   */
  public synchronized void delete() {
    // Zero means already deleted, so repeated calls, including the one from finalize(), do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so even if that call throws, a later
        // delete() cannot free the same struct twice.
        swigCMemOwn = false;
        SecureTouchFeatureNativeJNI.delete_cr_secure_touch_mode_feature_event_api_t(swigCPtr);
      }
      // Cleared for non-owning wrappers too, which detaches them without touching native memory.
      swigCPtr = 0;
    }
  }

  /**
   * Stores the callback's raw address into the struct; a null value stores 0.
   */
  public void setShow_pin_pad_request(SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_show_pin_pad_request_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void getShow_pin_pad_request() {
    // Each call builds a fresh wrapper over the stored address, so two calls return distinct
    // objects; a 0 in the native field gives null.
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_show_pin_pad_request_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void(cPtr, false);
  }

  /**
   * Enable, disable and hide share one function-pointer type, so the compiler cannot catch a
   * callback stored into the wrong one of these three fields.
   */
  public void setEnable_squid_touch_driver_request(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_enable_squid_touch_driver_request_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void getEnable_squid_touch_driver_request() {
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_enable_squid_touch_driver_request_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void(cPtr, false);
  }

  public void setDisable_squid_touch_driver_request(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_disable_squid_touch_driver_request_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void getDisable_squid_touch_driver_request() {
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_disable_squid_touch_driver_request_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void(cPtr, false);
  }

  public void setHide_pin_pad_request(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_hide_pin_pad_request_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void getHide_pin_pad_request() {
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_hide_pin_pad_request_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t__void(cPtr, false);
  }

  /**
   * Only this callback's type carries a keepalive error enum; passing null clears the field to 0.
   */
  public void setOn_keepalive_failed(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_on_keepalive_failed_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void getOn_keepalive_failed() {
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_on_keepalive_failed_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void(cPtr, false);
  }

  /**
   * Takes a callback whose type carries a pin pad center point struct; null stores 0.
   */
  public void setOn_pin_pad_center_point(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_on_pin_pad_center_point_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void getOn_pin_pad_center_point() {
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_on_pin_pad_center_point_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void(cPtr, false);
  }

  public void setOn_pin_pad_event(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_crs_stm_pin_pad_event_id_t__void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_on_pin_pad_event_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_crs_stm_pin_pad_event_id_t__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_crs_stm_pin_pad_event_id_t__void getOn_pin_pad_event() {
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_on_pin_pad_event_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_crs_stm_pin_pad_event_id_t__void(cPtr, false);
  }

  /**
   * The context pointer is stored as given beside the callbacks, and setContext(null) stores 0.
   */
  public void setContext(SWIGTYPE_p_void value) {
    SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_context_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * Returns a new wrapper built with false on each call, or null when the field is 0.
   */
  public SWIGTYPE_p_void getContext() {
    long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_event_api_t_context_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public cr_secure_touch_mode_feature_event_api_t() {
    // Passing true makes this wrapper the owner, so delete() or finalize() frees the native
    // allocation.
    this(SecureTouchFeatureNativeJNI.new_cr_secure_touch_mode_feature_event_api_t(), true);
  }
}
