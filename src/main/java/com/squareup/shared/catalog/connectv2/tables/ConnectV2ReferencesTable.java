/*
 * Lazily created single instance offering reference deletion by referrer id and writing of a
 * referrer to referent link by their types and ids.
 */
package com.squareup.shared.catalog.connectv2.tables;

import com.squareup.shared.sql.SQLDatabase;

public class ConnectV2ReferencesTable {
  private static ConnectV2ReferencesTable INSTANCE;

  public static ConnectV2ReferencesTable instance() {
    if (INSTANCE == null) INSTANCE = new ConnectV2ReferencesTable();
    return INSTANCE;
  }

  public void deleteAllReferences(SQLDatabase db, String referrerId) {}

  public void write(SQLDatabase db, long referrerType, String referrerId, int referentType,
      String referentId) {}
}
