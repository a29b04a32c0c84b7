package com.squareup.http;

/**
 * Class containing common URL constants and helpers functions around servers.
 */
@Deprecated public class Endpoints {
  public static final String MOCK_URL = "localhost.mock.test";
  public static final String ENDPOINT_MOCK = "https://" + MOCK_URL + "/";
  public static final String STAGING_BASE_URL = "squareupstaging.com";
  public static final String PROD_BASE_URL = "squareup.com";

  public static boolean endpointsEqual(String url1, String url2) {
    return getServerFromUrl(url1) == getServerFromUrl(url2);
  }

  /**
   * Substring checks in a fixed order; staging is tested before production because
   * "squareupstaging.com" also contains "squareup.com".
   */
  public static Server getServerFromUrl(String url) {
    if (url.contains(STAGING_BASE_URL)) {
      return Server.STAGING;
    }
    if (url.contains(MOCK_URL)) {
      return Server.FAKE_MODE;
    }
    if (url.contains(PROD_BASE_URL)) {
      return Server.PRODUCTION;
    }
    // Anything not matched, including an empty string, counts as CUSTOM; a null url throws.
    return Server.CUSTOM;
  }

  /** The top level target servers an RPC can hit. See {@link Endpoints}. */
  public enum Server {
    PRODUCTION("Production", "https://api-global." + PROD_BASE_URL + "/"),
    STAGING("Staging", "https://api-global." + STAGING_BASE_URL + "/"),
    FAKE_MODE("Fake Mode", ENDPOINT_MOCK),
    /**
     * An empty url means CUSTOM has no fixed address; from("") therefore matches CUSTOM.
     */
    CUSTOM("Custom", "");

    public final String environmentName;
    public final String url;

    Server(String environmentName, String url) {
      this.environmentName = environmentName;
      this.url = url;
    }

    /**
     * Returns the {@link Server} object whose url matches the given
     * input. If no such endpoints exist, returns {@link Server#CUSTOM}.
     */
    public static Server from(String url) {
      for (Server endpoint : values()) {
        if (endpoint.url != null && endpoint.url.equals(url)) {
          return endpoint;
        }
      }
      return CUSTOM;
    }
  }
}
