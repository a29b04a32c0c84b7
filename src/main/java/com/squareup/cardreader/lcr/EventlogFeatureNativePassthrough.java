/*
 * Implements EventlogFeatureNativeInterface by delegating each method straight to the static
 * EventlogFeatureNative wrappers, so callers can depend on the interface rather than the static
 * class. It keeps no state and alters no argument or result.
 */
package com.squareup.cardreader.lcr;

public class EventlogFeatureNativePassthrough implements EventlogFeatureNativeInterface {
  @Override
  public CrEventLogResult cr_eventlog_term(SWIGTYPE_p_cr_eventlog_t eventlog) {
    return EventlogFeatureNative.cr_eventlog_term(eventlog);
  }

  @Override
  public CrEventLogResult cr_eventlog_free(SWIGTYPE_p_cr_eventlog_t eventlog) {
    return EventlogFeatureNative.cr_eventlog_free(eventlog);
  }

  @Override
  public SWIGTYPE_p_cr_eventlog_t eventlog_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg) {
    return EventlogFeatureNative.eventlog_initialize(swigCptr, swigCjarg);
  }

  @Override
  public void cleanup_jni_resources_eventlog(SWIGTYPE_p_cr_eventlog_t eventlog) {
    EventlogFeatureNative.cleanup_jni_resources_eventlog(eventlog);
  }
}
