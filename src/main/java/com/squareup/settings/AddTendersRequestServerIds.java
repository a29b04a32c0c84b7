/*
 * Holds the server id pairs for one bill and one tender and returns each only when the caller's
 * client id matches its stored client_id; the shared NULL instance answers null to every lookup.
 */
package com.squareup.settings;

import com.squareup.protos.client.IdPair;
import com.squareup.util.Preconditions;

/**
 * Container class that holds the server ids of a bill and tender, looked up by their client ids.
 */
public class AddTendersRequestServerIds {

  /**
   * Both fields are null; the getters check for this instance by identity before reading any
   * field.
   */
  public static final AddTendersRequestServerIds NULL =
      new AddTendersRequestServerIds();

  private final IdPair billServerId;
  private final IdPair tenderServerId;

  private AddTendersRequestServerIds() {
    billServerId = null;
    tenderServerId = null;
  }

  public AddTendersRequestServerIds(IdPair billServerId, IdPair tenderServerId) {
    this.billServerId = Preconditions.nonNull(billServerId, "billServerId");
    this.tenderServerId = Preconditions.nonNull(tenderServerId, "tenderServerId");
  }

  public IdPair getBillServerId(String billClientId) {
    // With client_id "b1", passing "b1" returns the pair, while "b2" or null returns null because
    // equals fails.
    return this == NULL || !billServerId.client_id.equals(billClientId) ? null : billServerId;
  }

  public IdPair getTenderServerId(String tenderClientId) {
    return this == NULL || !tenderServerId.client_id.equals(tenderClientId) ? null : tenderServerId;
  }
}
