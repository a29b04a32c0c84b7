/*
 * Converts between the typed handles and enums used in Java and the longs and ints of
 * CoredumpFeatureNativeJNI. Every call except the initializer takes a coredump handle from
 * coredump_initialize. Every call except initialize and cleanup decodes an int result.
 */
package com.squareup.cardreader.lcr;

/**
 * Static wrappers over the JNI entry points; each unwraps handles to raw pointers and maps the
 * returned int codes to their enums. A pointer result of 0 comes back as null.
 */
public class CoredumpFeatureNative {
  public static SWIGTYPE_p_cr_coredump_t coredump_initialize(SWIGTYPE_p_cr_cardreader_t cardreader, Object core_dump_feature){
    // The cardreader wrapper is unwrapped to its raw pointer before the native call.
    long cPtr = CoredumpFeatureNativeJNI.coredump_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader), core_dump_feature);
    // Each non-zero pointer gets a new wrapper object, so two calls never share a wrapper even
    // when they return the same pointer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_coredump_t(cPtr, false);
  }

  public static CrCoredumpResult cr_coredump_term(SWIGTYPE_p_cr_coredump_t coredump){
    // swigToEnum throws IllegalArgumentException when no CrCoredumpResult constant holds the
    // returned code.
    return CrCoredumpResult.swigToEnum(CoredumpFeatureNativeJNI.cr_coredump_term(SWIGTYPE_p_cr_coredump_t.getCPtr(coredump)));
  }

  public static CrCoredumpResult cr_coredump_free(SWIGTYPE_p_cr_coredump_t coredump){
    return CrCoredumpResult.swigToEnum(CoredumpFeatureNativeJNI.cr_coredump_free(SWIGTYPE_p_cr_coredump_t.getCPtr(coredump)));
  }

  public static void cleanup_jni_resources_coredump(SWIGTYPE_p_cr_coredump_t coredump){
    // No result comes back, so nothing is decoded.
    CoredumpFeatureNativeJNI.cleanup_jni_resources_coredump(SWIGTYPE_p_cr_coredump_t.getCPtr(coredump));
  }

  public static CrCoredumpResult coredump_trigger_dump(SWIGTYPE_p_cr_coredump_t coredump){
    return CrCoredumpResult.swigToEnum(CoredumpFeatureNativeJNI.coredump_trigger_dump(SWIGTYPE_p_cr_coredump_t.getCPtr(coredump)));
  }

  public static CrCoredumpResult cr_coredump_get_info(SWIGTYPE_p_cr_coredump_t coredump){
    return CrCoredumpResult.swigToEnum(CoredumpFeatureNativeJNI.cr_coredump_get_info(SWIGTYPE_p_cr_coredump_t.getCPtr(coredump)));
  }

  public static CrCoredumpResult cr_coredump_get_data(SWIGTYPE_p_cr_coredump_t coredump){
    return CrCoredumpResult.swigToEnum(CoredumpFeatureNativeJNI.cr_coredump_get_data(SWIGTYPE_p_cr_coredump_t.getCPtr(coredump)));
  }

  public static CrCoredumpResult cr_coredump_erase(SWIGTYPE_p_cr_coredump_t coredump){
    return CrCoredumpResult.swigToEnum(CoredumpFeatureNativeJNI.cr_coredump_erase(SWIGTYPE_p_cr_coredump_t.getCPtr(coredump)));
  }
}
