package com.squareup.sdk.reader;

import javax.inject.Inject;

/** Hands out the client id of the application that embeds the Reader SDK, as its Client class names it. */
public final class ClientIdProvider {
  @Inject ClientIdProvider() {
  }

  public String getClientId() {
    return Client.CLIENT_ID;
  }
}
