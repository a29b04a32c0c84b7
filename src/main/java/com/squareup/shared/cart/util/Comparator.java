package com.squareup.shared.cart.util;

import com.squareup.shared.cart.models.ClientServerIds;

/**
 * Helper methods to compare certain objects.
 */
public class Comparator {
  private Comparator() {
  }

  /**
   * Compares the two ClientServerIds, first by clientId, then by serverId and treats nulls
   * as empty Strings for comparison purposes.
   */
  public static int forClientServerIds(ClientServerIds x, ClientServerIds y) {
    int clientIdsComparison = compare(x.getClientId(), y.getClientId());

    return clientIdsComparison != 0
        ? clientIdsComparison
        : compare(x.getServerId(), y.getServerId());
  }

  private static int compare(String x, String y) {
    return emptyIfNull(x).compareTo(emptyIfNull(y));
  }

  private static String emptyIfNull(String in) {
    return in == null ? "" : in;
  }
}
