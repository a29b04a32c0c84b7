package com.squareup.print;

import javax.inject.Inject;

/**
 * Remembers the receipt number and tender server id last used for a single tender, so that
 * repeated print attempts for the same tender can reuse them.
 */
public class LocalTenderCache {
  private String tenderClientId;
  private String receiptNumber;
  private String tenderServerId;

  @Inject public LocalTenderCache() {
  }

  public synchronized void clear() {
    this.receiptNumber = null;
    this.tenderClientId = null;
    this.tenderServerId = null;
  }

  public synchronized void setLast(String tenderClientId, String receiptNumber,
      String tenderServerId) {
    this.tenderClientId = tenderClientId;
    this.receiptNumber = receiptNumber;
    this.tenderServerId = tenderServerId;
  }

  public synchronized String getLastReceiptNumber(String tenderClientId) {
    // A null or different client id returns null, so values of an earlier tender are never
    // returned.
    return tenderClientId != null && tenderClientId.equals(this.tenderClientId) ? receiptNumber
        : null;
  }

  public synchronized String getLastTenderServerId(String tenderClientId) {
    return tenderClientId != null && tenderClientId.equals(this.tenderClientId) ? tenderServerId
        : null;
  }
}
