/*
 * Opaque holder for a native pointer, stored as a long; Java code only carries it and reads it
 * back through getCPtr.
 */
package com.squareup.cardreader.lcr;

public class SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_p_struct_cr_secure_touch_mode_feature_t__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_p_struct_cr_secure_touch_mode_feature_t__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_p_struct_cr_secure_touch_mode_feature_t__void() {
    // Zero stands for a null native pointer.
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_p_struct_cr_secure_touch_mode_feature_t__void obj) {
    // A null handle yields 0, the same value the no-argument constructor stores.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
