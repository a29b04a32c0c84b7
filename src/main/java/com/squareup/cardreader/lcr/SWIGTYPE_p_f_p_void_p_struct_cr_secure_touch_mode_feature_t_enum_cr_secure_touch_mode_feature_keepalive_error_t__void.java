/*
 * Wraps a native address stored in a long. The class does nothing beyond storing the address and
 * returning it.
 */
package com.squareup.cardreader.lcr;

public class SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void {
  private transient long swigCPtr;

  /**
   * Saves the given address as is; no check is made, so 0 is accepted.
   */
  protected SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_enum_cr_secure_touch_mode_feature_keepalive_error_t__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
