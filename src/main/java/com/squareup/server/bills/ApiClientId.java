package com.squareup.server.bills;

/** Namespace class */
public class ApiClientId {

  /**
   * Marker string meaning no client id; clientIdOrNull maps it to null.
   */
  public static final String NO_CLIENT_ID = "NO_CLIENT_ID";

  /**
   * Returns null for a null client id or for {@link #NO_CLIENT_ID}, otherwise the client id.
   */
  public static String clientIdOrNull(String clientId) {
    if (clientId == null) {
      return null;
    }

    // Comparison is exact and case-sensitive; only this marker maps to null.
    if (clientId.equals(ApiClientId.NO_CLIENT_ID)) {
      return null;
    }

    return clientId;
  }
}
