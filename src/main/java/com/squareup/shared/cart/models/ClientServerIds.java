/*
 * Pairs an optional client id with an optional server id and gives the pair value semantics:
 * equality, hashing and ordering all use both fields, and the text form lists only the ids that
 * are set.
 */
package com.squareup.shared.cart.models;

import com.squareup.shared.catalog.utils.ChainComparison;

import java.util.Objects;

/**
 * Holds the client id and server id for an item or adjustment in an open cart.
 */
public class ClientServerIds implements Comparable<ClientServerIds> {
  private String clientId;
  private String serverId;

  public ClientServerIds(String clientId, String serverId) {
    this.clientId = clientId;
    this.serverId = serverId;
  }

  public String getClientId() {
    return clientId;
  }

  public String getServerId() {
    return serverId;
  }

  /**
   * Each set id adds a ", name=value" piece, and then the first two characters become "IdPair{".
   * For clientId "c1" and no serverId this gives "IdPair{clientId=c1}"; with both ids null the
   * empty builder yields "IdPair{}".
   */
  @Override public String toString() {
    StringBuilder s = new StringBuilder();

    if (clientId != null) {
      s.append(", clientId=").append(clientId);
    }
    if (serverId != null) {
      s.append(", serverId=").append(serverId);
    }

    // Replace the leading ', ' with 'IdPair{'.
    return s.replace(0, 2, "IdPair{")
        .append('}')
        .toString();
  }

  /**
   * Requires the exact same class, so a subclass instance is never equal; two null ids count as
   * equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ClientServerIds that = (ClientServerIds) o;

    return Objects.equals(clientId, that.clientId)
        && Objects.equals(serverId, that.serverId);
  }

  /**
   * Orders by clientId first; serverId only settles ties.
   */
  @Override public int compareTo(ClientServerIds another) {
    return ChainComparison.start()
        .compareWithNull(this.clientId, another.clientId)
        .compareWithNull(this.serverId, another.serverId)
        .result();
  }

  @Override public int hashCode() {
    return Objects.hash(clientId, serverId);
  }

  public static class Builder {
    String clientId;
    String serverId;

    public Builder clientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder serverId(String serverId) {
      this.serverId = serverId;
      return this;
    }

    public ClientServerIds build() {
      return new ClientServerIds(clientId, serverId);
    }
  }
}
