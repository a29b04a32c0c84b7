package com.squareup.server.activation;

import com.squareup.server.SimpleResponse;

/**
 * Answer to the activation status call. No code reads more than its success.
 */
public class ActivationStatus extends SimpleResponse {
  public ActivationStatus(boolean success) {
    super(success);
  }
}
