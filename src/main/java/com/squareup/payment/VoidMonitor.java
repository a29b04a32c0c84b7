/*
 * Voids are recorded by client id in a five-entry map. A later capture with the same client id
 * logs a warning through Timber and RemoteLog, naming the id and the stored cancel type.
 */
package com.squareup.payment;

import com.squareup.logging.RemoteLog;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/**
 * Tracks what payments had their authorizations voided so we can detect when an attempt to capture
 * one of them is made.
 */
public class VoidMonitor {

  private static final int MAX_VOIDS_TO_STORE = 5;

  /**
   * Insertion-ordered, so lookups never refresh an entry, and re-voiding an id only updates its
   * type, not its age.
   */
  private final LRIMap<String, CancelBillType> voidedAuths = new LRIMap<>(MAX_VOIDS_TO_STORE);

  @Inject VoidMonitor() {
  }

  void onDanglingAuthVoided(IdPair authForPayment, CancelBillType voidType) {
    voidedAuths.put(authForPayment.client_id, voidType);
  }

  void onCaptured(IdPair authForPayment) {
    CancelBillType voidType = voidedAuths.get(authForPayment.client_id);
    // A matching entry is kept after logging, so each further capture of that id warns again.
    if (voidType != null) {
      String message =
          "Capture for voided auth! " + authForPayment.client_id + " reason: " + voidType;
      Timber.w(message);
      RemoteLog.w(new RuntimeException(message));
    }
  }

  static class LRIMap<K, V> extends LinkedHashMap<K, V> {

    private final int maxSize;

    LRIMap(int maxSize) {
      this.maxSize = maxSize;
    }

    /**
     * Runs after each put: a sixth distinct id makes size 6 > 5, so the earliest inserted id is
     * dropped.
     */
    @Override protected boolean removeEldestEntry(Map.Entry<K, V> entry) {
      return size() > maxSize;
    }
  }
}
