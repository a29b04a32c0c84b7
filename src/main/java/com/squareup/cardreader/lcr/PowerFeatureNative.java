/*
 * Exposes the power feature's native calls as static methods. Each method unwraps its handle to a
 * raw address with getCPtr, calls the matching PowerFeatureNativeJNI method, and turns the
 * returned int into a CrPowerResult through swigToEnum. power_initialize supplies the handle: it
 * builds one from a card reader handle plus a Java object that it passes through to native code.
 */
package com.squareup.cardreader.lcr;

public class PowerFeatureNative implements PowerFeatureNativeConstants {
  public static CrPowerResult cr_power_term(SWIGTYPE_p_cr_power_t instance){
    return CrPowerResult.swigToEnum(PowerFeatureNativeJNI.cr_power_term(SWIGTYPE_p_cr_power_t.getCPtr(instance)));
  }

  public static CrPowerResult cr_power_free(SWIGTYPE_p_cr_power_t instance){
    return CrPowerResult.swigToEnum(PowerFeatureNativeJNI.cr_power_free(SWIGTYPE_p_cr_power_t.getCPtr(instance)));
  }

  public static CrPowerResult cr_power_get_battery_voltage(SWIGTYPE_p_cr_power_t instance){
    return CrPowerResult.swigToEnum(PowerFeatureNativeJNI.cr_power_get_battery_voltage(SWIGTYPE_p_cr_power_t.getCPtr(instance)));
  }

  public static CrPowerResult cr_power_reset(SWIGTYPE_p_cr_power_t instance){
    return CrPowerResult.swigToEnum(PowerFeatureNativeJNI.cr_power_reset(SWIGTYPE_p_cr_power_t.getCPtr(instance)));
  }

  public static CrPowerResult cr_power_off(SWIGTYPE_p_cr_power_t instance){
    return CrPowerResult.swigToEnum(PowerFeatureNativeJNI.cr_power_off(SWIGTYPE_p_cr_power_t.getCPtr(instance)));
  }

  /**
   * A returned address of 0 becomes null, so callers must check the result before passing it to
   * the other methods.
   */
  public static SWIGTYPE_p_cr_power_t power_initialize(SWIGTYPE_p_cr_cardreader_t card_reader_instance, java.lang.Object crj_instance){
    long cPtr = PowerFeatureNativeJNI.power_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(card_reader_instance), crj_instance);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_power_t(cPtr, false);
  }

  public static void cleanup_jni_resources_power(SWIGTYPE_p_cr_power_t instance){
    PowerFeatureNativeJNI.cleanup_jni_resources_power(SWIGTYPE_p_cr_power_t.getCPtr(instance));
  }

}
