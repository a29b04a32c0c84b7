package com.squareup.server.activation;

import com.squareup.server.SimpleResponse;

/**
 * Answer to the activation URL call: the address of the activation flow to open in a browser.
 */
public class ActivationUrl extends SimpleResponse {
  public final String activation_url;

  public ActivationUrl(boolean success, String activation_url) {
    super(success);
    this.activation_url = activation_url;
  }
}
