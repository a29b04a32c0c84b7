package com.squareup.server;

import com.squareup.protos.client.Status;

/**
 * A server response that says whether the call succeeded, with the title and message the server
 * gives for showing the result (usually the reason for a failure). Subclasses add their own fields
 * and may decide success from them.
 */
public class SimpleResponse {
  private final boolean success;
  private final String title;
  private final String message;

  public SimpleResponse(boolean success) {
    this(success, null, null);
  }

  public SimpleResponse(Status status) {
    this(Boolean.TRUE.equals(status.success), status.localized_title, status.localized_description);
  }

  public SimpleResponse(boolean success, String title, String message) {
    this.success = success;
    this.title = title;
    this.message = message;
  }

  public boolean isSuccessful() {
    return success;
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }
}
