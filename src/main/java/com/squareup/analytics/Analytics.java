package com.squareup.analytics;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.analytics.event.v1.CrashEvent;
import com.squareup.analytics.event.v1.ParamEvent;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.eventstream.v2.AppEvent;
import com.squareup.logdriver.CommonProperties;

/**
 * Centralized logging interface for most application events. Offers type safe methods that
 * help ensure the right type of events are provided.
 */
public interface Analytics extends CommonProperties, AnalyticsEnvironment {
  /**
   * Each method takes a typed name so callers can only log values from the matching enum, not
   * free-form strings.
   */
  void logAction(RegisterActionName registerActionName);
  /**
   * Overloads accept both event stream versions; callers pick by the event's class.
   */
  void logEvent(EventStreamEvent event);
  void logEvent(AppEvent appEvent);
  void logReaderEvent(RegisterReaderName registerReaderName);
  void logTap(RegisterTapName registerTapName);
  void logView(RegisterViewName viewName);
  void logSelect(RegisterSelectName selectName);
  void logError(RegisterErrorName errorName);
  void logPaymentFinished(String tenderType);
  /** Logs the crash event and returns only once it is stored, so it survives the crash. */
  void logCrashSync(CrashEvent crashEvent);
  /** Logs the action {@code name} with one parameter, {@code paramName} set to {@code paramValue}. */
  default void log(String name, String paramName, String paramValue) {
    logEvent(new ParamEvent(name, paramName, paramValue));
  }
}
