/*
 * Records one failed HTTP request as an analytics event under the catalog name
 * failed_http_request, with the protocol, path, exception class, message and elapsed time in
 * public final fields.
 */
package com.squareup.analytics;

import com.squareup.eventstream.v2.AppEvent;
import com.squareup.util.Strings;

import java.util.Locale;

/**
 * Represents any kind of failed HTTP request.
 */
public class FailedHttpRequestEvent extends AppEvent {
  private static final String CATALOG_NAME = "failed_http_request";

  public final String failed_http_request_protocol;
  public final String failed_http_request_relative_path;
  public final String failed_http_request_exception_class;
  public final String failed_http_request_exception_message;
  public final long failed_http_request_elapsed_time_ms;

  public FailedHttpRequestEvent(String protocol,
      String relativePath,
      Exception exception,
      long elapsedTimeMs) {
    super(CATALOG_NAME);
    this.failed_http_request_protocol = protocol;
    this.failed_http_request_relative_path = relativePath;
    // The exception must be non-null, since its class is read here; the fully qualified class name
    // is the one kept.
    this.failed_http_request_exception_class = exception.getClass().getName();
    this.failed_http_request_exception_message = Strings.nullToEmpty(exception.getMessage());
    this.failed_http_request_elapsed_time_ms = elapsedTimeMs;
  }

  public String asBreadcrumb() {
    // For example h2, /v1/x, java.io.IOException, timeout and 1200 give: h2
    // /v1/x=java.io.IOException ("timeout") 1200ms; Locale.US keeps the digits ASCII.
    return String.format(Locale.US, "%s %s=%s (\"%s\") %dms", failed_http_request_protocol,
        failed_http_request_relative_path, failed_http_request_exception_class,
        failed_http_request_exception_message, failed_http_request_elapsed_time_ms);
  }
}
