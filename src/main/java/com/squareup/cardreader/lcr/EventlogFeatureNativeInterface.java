package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the EventlogFeatureNative calls, so callers can swap the static native calls
 * for another implementation.
 */
public interface EventlogFeatureNativeInterface {
  CrEventLogResult cr_eventlog_term(SWIGTYPE_p_cr_eventlog_t eventlog);

  CrEventLogResult cr_eventlog_free(SWIGTYPE_p_cr_eventlog_t eventlog);

  SWIGTYPE_p_cr_eventlog_t eventlog_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg);

  void cleanup_jni_resources_eventlog(SWIGTYPE_p_cr_eventlog_t eventlog);
}
