/*
 * Connects the native event-log feature of a card reader session to a Java listener. initialize
 * rejects a second call or a null listener, stores the listener, and creates the native handle
 * from the current session id with this object as the callback target. Native code then calls
 * onEventLogReceived, which wraps the four raw fields in a FirmwareEventLog and forwards it.
 * resetEventLogFeature releases the handle and clears the listener, after which initialize may be
 * called again.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_eventlog_t;

import javax.inject.Provider;

public class EventLogFeatureLegacy implements EventLogFeature {

  private final Provider<CardReaderPointer> sessionProvider;
  private final EventlogFeatureNativeInterface eventlogFeatureNative;
  /**
   * Native handle. Null means not initialized, and initialize relies on that to reject a second
   * call.
   */
  private SWIGTYPE_p_cr_eventlog_t eventLogFeature;
  private EventLogFeatureListener apiListener;

  public EventLogFeatureLegacy(Provider<CardReaderPointer> sessionProvider,
      EventlogFeatureNativeInterface eventlogFeatureNative) {
    this.sessionProvider = sessionProvider;
    this.eventlogFeatureNative = eventlogFeatureNative;
  }

  public void initialize(EventLogFeatureListener apiListener) {
    if (eventLogFeature != null) {
      throw new IllegalStateException("EventLogFeature is already initialized!");
    }
    if (apiListener == null) {
      throw new IllegalArgumentException("apiListener cannot be null");
    }
    this.apiListener = apiListener;
    // The session id is read from the provider here, not in the constructor. Passing this lets the
    // native side call onEventLogReceived.
    eventLogFeature = eventlogFeatureNative.eventlog_initialize(sessionProvider.get().getId(), this);
  }

  public void resetEventLogFeature() {
    if (eventLogFeature != null) {
      // Term runs before free, so the handle is shut down while still valid. Nulling it afterwards
      // lets initialize succeed again and makes a repeated reset do nothing.
      eventlogFeatureNative.cr_eventlog_term(eventLogFeature);
      eventlogFeatureNative.cr_eventlog_free(eventLogFeature);
      eventLogFeature = null;
      apiListener = null;
    }
  }

  @Override
  public void onEventLogReceived(long timestamp, int severity, int code, String message) {
    apiListener.onEventLogReceived(
        new ReaderEventLogger.FirmwareEventLog(timestamp, severity, code, message));
  }

  public interface EventLogFeatureListener {
    void onEventLogReceived(ReaderEventLogger.FirmwareEventLog fwel);
  }
}
