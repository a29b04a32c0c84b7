/*
 * Opaque wrapper whose only state is a native address kept in a long.
 */
package com.squareup.cardreader.lcr;

public class SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void {
  /**
   * Being transient, this field is skipped by Java serialization, so a deserialized copy would
   * read 0.
   */
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * The no-argument form stores 0, which is also the value getCPtr returns for null.
   */
  protected SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_q_const__cr_card_info_t_enum_cr_secure_touch_mode_feature_pin_try_t_bool_p_struct_cr_secure_touch_mode_feature_t__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
