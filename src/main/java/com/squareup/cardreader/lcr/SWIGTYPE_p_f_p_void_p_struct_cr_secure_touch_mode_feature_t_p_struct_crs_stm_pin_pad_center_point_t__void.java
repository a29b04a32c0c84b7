/*
 * Carries one native address in a long field. Instances can be made only through the protected
 * constructors below.
 */
package com.squareup.cardreader.lcr;

public class SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void() {
    swigCPtr = 0;
  }

  /**
   * This method is static so it can accept null: a null wrapper unwraps to address 0 without any
   * method being called on it.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_struct_cr_secure_touch_mode_feature_t_p_struct_crs_stm_pin_pad_center_point_t__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
