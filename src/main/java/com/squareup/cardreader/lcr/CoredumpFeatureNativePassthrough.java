/*
 * Satisfies CoredumpFeatureNativeInterface by forwarding each call unchanged to the same-named
 * static on CoredumpFeatureNative. The class has no fields, so any instance can stand in for
 * another.
 */
package com.squareup.cardreader.lcr;

/**
 * Implements CoredumpFeatureNativeInterface by forwarding every call unchanged to the static
 * CoredumpFeatureNative methods.
 */
public class CoredumpFeatureNativePassthrough implements CoredumpFeatureNativeInterface {

  @Override
  public SWIGTYPE_p_cr_coredump_t coredump_initialize(SWIGTYPE_p_cr_cardreader_t cardreader, Object core_dump_feature) {
    // A null from the static, which stands for a zero native pointer, is returned as is.
    return CoredumpFeatureNative.coredump_initialize(cardreader, core_dump_feature);
  }

  @Override
  public CrCoredumpResult cr_coredump_term(SWIGTYPE_p_cr_coredump_t coredump) {
    // Result codes pass through unchecked, so a non-success value raises nothing here.
    return CoredumpFeatureNative.cr_coredump_term(coredump);
  }

  @Override
  public CrCoredumpResult cr_coredump_free(SWIGTYPE_p_cr_coredump_t coredump) {
    return CoredumpFeatureNative.cr_coredump_free(coredump);
  }

  @Override
  public void cleanup_jni_resources_coredump(SWIGTYPE_p_cr_coredump_t coredump) {
    // Unlike the other methods, this one returns nothing to check.
    CoredumpFeatureNative.cleanup_jni_resources_coredump(coredump);
  }

  @Override
  public CrCoredumpResult coredump_trigger_dump(SWIGTYPE_p_cr_coredump_t coredump) {
    // As with the other calls, the caller must check the code this trigger returns.
    return CoredumpFeatureNative.coredump_trigger_dump(coredump);
  }

  @Override
  public CrCoredumpResult cr_coredump_get_info(SWIGTYPE_p_cr_coredump_t coredump) {
    return CoredumpFeatureNative.cr_coredump_get_info(coredump);
  }

  @Override
  public CrCoredumpResult cr_coredump_get_data(SWIGTYPE_p_cr_coredump_t coredump) {
    return CoredumpFeatureNative.cr_coredump_get_data(coredump);
  }

  @Override
  public CrCoredumpResult cr_coredump_erase(SWIGTYPE_p_cr_coredump_t coredump) {
    return CoredumpFeatureNative.cr_coredump_erase(coredump);
  }
}
