/*
 * Static wrappers for the native event log feature. eventlog_initialize builds a
 * SWIGTYPE_p_cr_eventlog_t handle from a card reader handle. The other methods unwrap that handle
 * with getCPtr for EventlogFeatureNativeJNI, and the term and free calls map the int status to
 * CrEventLogResult via swigToEnum.
 */
package com.squareup.cardreader.lcr;

public class EventlogFeatureNative implements EventlogFeatureNativeConstants {
  public static CrEventLogResult cr_eventlog_term(SWIGTYPE_p_cr_eventlog_t eventlog) {
    return CrEventLogResult.swigToEnum(EventlogFeatureNativeJNI.cr_eventlog_term(SWIGTYPE_p_cr_eventlog_t.getCPtr(eventlog)));
  }

  public static CrEventLogResult cr_eventlog_free(SWIGTYPE_p_cr_eventlog_t eventlog) {
    return CrEventLogResult.swigToEnum(EventlogFeatureNativeJNI.cr_eventlog_free(SWIGTYPE_p_cr_eventlog_t.getCPtr(eventlog)));
  }

  /**
   * Returns null instead of a handle when the native call yields address 0.
   */
  public static SWIGTYPE_p_cr_eventlog_t eventlog_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg) {
    long cPtr = EventlogFeatureNativeJNI.eventlog_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(swigCptr), swigCjarg);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_eventlog_t(cPtr, false);
  }

  public static void cleanup_jni_resources_eventlog(SWIGTYPE_p_cr_eventlog_t ecr) {
    EventlogFeatureNativeJNI.cleanup_jni_resources_eventlog(SWIGTYPE_p_cr_eventlog_t.getCPtr(ecr));
  }
}
