/*
 * Reports each finished HTTP call twice: always as a crash breadcrumb, and as an analytics event
 * unless its relative path is in an exempted list. Successful calls become a NetworkRequestEvent
 * and failed ones a FailedHttpRequestEvent, with Analytics fetched lazily only when an event is
 * actually sent.
 */
package com.squareup.analytics;

import com.squareup.crash.Breadcrumb;
import com.squareup.http.HttpProfiler;

import dagger.Lazy;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** Sends HTTP call data to Analytics. */
public class LoggingHttpProfiler implements HttpProfiler<Void> {
  /**
   * Matched exactly against the relative path, so these calls leave a breadcrumb but no event, and
   * uploading events does not itself produce more events.
   */
  private static final List<String> EXEMPTED_PATHS = Arrays.asList( //
        "/1.0/log/eventstream", //
        "/2.0/log/eventstream" //
  );

  private final Lazy<Analytics> analytics;

  @Inject LoggingHttpProfiler(Lazy<Analytics> analytics) {
    this.analytics = analytics;
  }

  @Override public void afterCall(CallInformation callInformation, long elapsedTimeMs,
      int responseStatus, Void context) {

    // LinkedHashMap keeps the breadcrumb fields in the order they are put.
    Map<String, String> data = new LinkedHashMap<>();
    data.put("path", callInformation.relativePath);
    data.put("statusCode", Integer.toString(responseStatus));
    data.put("baseUrl", callInformation.baseUrl);
    data.put("requestLength", callInformation.requestLength + " bytes");
    data.put("elapsedTimeMs", elapsedTimeMs + " ms");

    // A null id becomes the text Not Set, used in both the breadcrumb and the event.
    String speleoId = callInformation.speleoId == null ? "Not Set" : callInformation.speleoId;
    data.put("speleoId", speleoId);

    Breadcrumb.drop("SERVER_CALL", data);

    if (shouldSendRequestInfo(callInformation)) {
      analytics.get().logEvent(new NetworkRequestEvent(callInformation.method,
          callInformation.relativePath,
          callInformation.contentType,
          callInformation.baseUrl,
          callInformation.requestLength,
          callInformation.responseLength,
          responseStatus,
          elapsedTimeMs,
          speleoId));
    }
  }

  @Override public void afterError(CallInformation callInformation, Exception e, long elapsedTime,
      Void context) {
    FailedHttpRequestEvent event =
        new FailedHttpRequestEvent(callInformation.protocol, callInformation.relativePath, e,
            elapsedTime);

    Breadcrumb.drop("SERVER_CALL - " + event.asBreadcrumb());

    if (shouldSendRequestInfo(callInformation)) {
      analytics.get().logEvent(event);
    }
  }

  private static boolean shouldSendRequestInfo(CallInformation callInformation) {
    return !EXEMPTED_PATHS.contains(callInformation.relativePath);
  }

  /**
   * No per-call context is needed, so null is passed back as the Void context.
   */
  @Override public Void beforeCall() {
    // no-op
    return null;
  }
}
