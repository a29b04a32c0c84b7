/*
 * Tracks two kinds of per-reader ids produced by Unique.generate and keyed by CardReaderId. A
 * connection session id lives from onCardReaderAdded to onCardReaderRemoved, and a payment session
 * id lives from onEmvPaymentStarted to onEmvPaymentTerminated. Removal, termination and
 * getPaymentSessionId all require the id to exist, so each must follow its matching add or start
 * call.
 */
package com.squareup.log;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.util.Preconditions;
import com.squareup.util.Unique;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReaderSessionIds implements CardReaderHub.CardReaderAttachListener {
  private final Unique unique;

  @Inject public ReaderSessionIds(Unique unique) {
    this.unique = unique;
  }

  private final Map<CardReaderId, String> sessionIds = new LinkedHashMap<>();
  private final Map<CardReaderId, String> paymentSessionIds = new LinkedHashMap<>();

  /**
   * Returns null for a reader that was never added or has already been removed.
   */
  public String getSessionId(CardReaderId cardReaderId) {
    return sessionIds.get(cardReaderId);
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
    // Adding a reader that is already attached replaces its session id with a newly generated one.
    sessionIds.put(cardReader.getId(), unique.generate());
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    // Fails the state check if the reader was never added or is removed twice.
    Preconditions.checkState(sessionIds.containsKey(cardReader.getId()),
        "ReaderSessionIds::onCardReaderRemoved session ids doesn't contain card reader id");
    sessionIds.remove(cardReader.getId());
  }

  /** Creates a payment session id for a reader when an EMV payment starts, unless one exists. */
  public void onEmvPaymentStarted(CardReaderId cardReaderId) {
    // A repeated start for the same reader keeps the existing id, so every event in one payment
    // shares a single payment session id.
    if (hasPaymentSessionId(cardReaderId)) {
      return;
    }

    paymentSessionIds.put(cardReaderId, unique.generate());
  }

  /** When a transaction is terminated, the payment session id is cleaned up. */
  public void onEmvPaymentTerminated(CardReaderId cardReaderId) {
    Preconditions.checkState(hasPaymentSessionId(cardReaderId),
        "ReaderSessionIds::onEmvPaymentTerminated payment session ids doesn't contain reader id");
    paymentSessionIds.remove(cardReaderId);
  }

  public boolean hasPaymentSessionId(CardReaderId cardReaderId) {
    return paymentSessionIds.containsKey(cardReaderId);
  }

  public String getPaymentSessionId(CardReaderId cardReaderId) {
    // Fails the state check rather than returning null when the reader has no active payment;
    // callers that are unsure should check hasPaymentSessionId first.
    Preconditions.checkState(hasPaymentSessionId(cardReaderId),
        String.format("No PaymentSessionId for CardReader: %s", cardReaderId));
    return paymentSessionIds.get(cardReaderId);
  }
}
