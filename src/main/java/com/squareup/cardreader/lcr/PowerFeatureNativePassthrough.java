/*
 * Implements PowerFeatureNativeInterface by forwarding each call unchanged, arguments and results
 * alike, to the static method of the same name in PowerFeatureNative. Code written against the
 * interface can therefore be given this class or any other implementation.
 */
package com.squareup.cardreader.lcr;

public class PowerFeatureNativePassthrough implements PowerFeatureNativeInterface {
  /**
   * Holds no fields, so a single instance can be shared.
   */
  public PowerFeatureNativePassthrough() {
  }

  @Override
  public CrPowerResult cr_power_term(SWIGTYPE_p_cr_power_t instance){
    return PowerFeatureNative.cr_power_term(instance);
  }

  @Override
  public CrPowerResult cr_power_free(SWIGTYPE_p_cr_power_t instance){
    return PowerFeatureNative.cr_power_free(instance);
  }

  @Override
  public CrPowerResult cr_power_get_battery_voltage(SWIGTYPE_p_cr_power_t instance){
    return PowerFeatureNative.cr_power_get_battery_voltage(instance);
  }

  @Override
  public CrPowerResult cr_power_reset(SWIGTYPE_p_cr_power_t instance){
    return PowerFeatureNative.cr_power_reset(instance);
  }

  @Override
  public CrPowerResult cr_power_off(SWIGTYPE_p_cr_power_t instance){
    return PowerFeatureNative.cr_power_off(instance);
  }

  /**
   * Returns null when native initialization yields a zero address.
   */
  @Override
  public SWIGTYPE_p_cr_power_t power_initialize(SWIGTYPE_p_cr_cardreader_t card_reader_instance, java.lang.Object crj_instance){
    return PowerFeatureNative.power_initialize(card_reader_instance, crj_instance);
  }

  @Override
  public void cleanup_jni_resources_power(SWIGTYPE_p_cr_power_t instance){
    PowerFeatureNative.cleanup_jni_resources_power(instance);
  }

}
