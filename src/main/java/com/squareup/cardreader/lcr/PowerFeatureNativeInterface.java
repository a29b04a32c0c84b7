package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the PowerFeatureNative calls, so callers can swap the static native calls
 * for another implementation.
 */
public interface PowerFeatureNativeInterface {
  CrPowerResult cr_power_term(SWIGTYPE_p_cr_power_t instance);

  CrPowerResult cr_power_free(SWIGTYPE_p_cr_power_t instance);

  CrPowerResult cr_power_get_battery_voltage(SWIGTYPE_p_cr_power_t instance);

  CrPowerResult cr_power_reset(SWIGTYPE_p_cr_power_t instance);

  CrPowerResult cr_power_off(SWIGTYPE_p_cr_power_t instance);

  SWIGTYPE_p_cr_power_t power_initialize(SWIGTYPE_p_cr_cardreader_t card_reader_instance, java.lang.Object crj_instance);

  void cleanup_jni_resources_power(SWIGTYPE_p_cr_power_t instance);
}
