package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the CoredumpFeatureNative calls, so callers can swap the static native
 * calls for another implementation.
 */
public interface CoredumpFeatureNativeInterface {
  SWIGTYPE_p_cr_coredump_t coredump_initialize(SWIGTYPE_p_cr_cardreader_t cardreader, Object core_dump_feature);

  CrCoredumpResult cr_coredump_term(SWIGTYPE_p_cr_coredump_t coredump);

  CrCoredumpResult cr_coredump_free(SWIGTYPE_p_cr_coredump_t coredump);

  void cleanup_jni_resources_coredump(SWIGTYPE_p_cr_coredump_t coredump);

  CrCoredumpResult coredump_trigger_dump(SWIGTYPE_p_cr_coredump_t coredump);

  CrCoredumpResult cr_coredump_get_info(SWIGTYPE_p_cr_coredump_t coredump);

  CrCoredumpResult cr_coredump_get_data(SWIGTYPE_p_cr_coredump_t coredump);

  CrCoredumpResult cr_coredump_erase(SWIGTYPE_p_cr_coredump_t coredump);
}
