package com.squareup.http;

/**
 * The server that a Retrofit client talks to, known by its base URL; subclasses may pick another
 * URL at each call.
 */
public class Server {
  private final String url;

  public Server(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
