/*
 * Keeps at most one attached reader as the active one, on a first-come basis. setActiveCardReader
 * claims the slot only when it is empty, and the slot is freed by unsetActiveCardReader or
 * automatically when the hub reports that reader removed. That removal only works while the object
 * is inside a Mortar scope, because the hub listener is added and removed with the scope.
 * mostRecentActiveCardReaderId remembers the last reader to claim the slot even after release. The
 * mutating methods check for the main thread, and the read methods do not.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Preconditions;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Tracks which of the attached card readers is the active one.
 */
public class ActiveCardReader implements CardReaderHub.CardReaderAttachListener, Scoped {

  private final CardReaderHub cardReaderHub;
  /**
   * Set each time a reader claims the slot and never cleared, so after removal it still names the
   * last active reader.
   */
  private CardReaderId mostRecentActiveCardReaderId;
  private CardReader activeCardReader;

  @Inject public ActiveCardReader(CardReaderHub cardReaderHub) {
    this.cardReaderHub = cardReaderHub;
  }

  public boolean hasActiveCardReader() {
    return activeCardReader != null;
  }

  public CardReader getActiveCardReader() {
    return activeCardReader;
  }

  public CardReaderId getActiveCardReaderId() {
    return activeCardReader == null ? null : activeCardReader.getId();
  }

  public boolean isActiveCardReader(CardReaderId readerId) {
    // A null argument yields false while a reader is active, because equals is called on the
    // active id.
    return activeCardReader != null && getActiveCardReaderId().equals(readerId);
  }

  public boolean isOtherActiveCardReader(CardReaderId readerId) {
    return hasActiveCardReader() && !isActiveCardReader(readerId);
  }

  /**
   * Returns whether the given card reader was set or is already considered the active card reader.
   * Returns false if there's already a different card reader that is active.
   */
  public boolean setActiveCardReader(final CardReaderId cardReaderId) {
    AndroidMainThreadEnforcer.checkMainThread();
    CardReader cardReader =
        cardReaderHub.getCardReader(Preconditions.nonNull(cardReaderId, "cardReaderId"));
    // The reader must currently be attached to the hub; an unknown id fails here before any state
    // changes.
    Preconditions.checkState(cardReader != null, "There is no attached card reader with id %s",
        cardReaderId);

    if (activeCardReader == null) {
      activeCardReader = cardReader;
      mostRecentActiveCardReaderId = cardReader.getId();
      return true;
    }
    // a reader is already active; report whether it is this one.
    return getActiveCardReaderId().equals(cardReaderId);
  }

  public boolean unsetActiveCardReader(CardReaderId cardReaderId) {
    AndroidMainThreadEnforcer.checkMainThread();
    Preconditions.nonNull(cardReaderId, "cardReaderId");
    if (!hasActiveCardReader()) {
      return false;
    }
    if (getActiveCardReaderId().equals(cardReaderId)) {
      // Only the slot is cleared; mostRecentActiveCardReaderId keeps this reader's id.
      activeCardReader = null;
      return true;
    }
    return false;
  }

  /**
   * Cancel the current payment on all non-active card readers that are in a payment.
   */
  public void cancelPaymentsOnNonActiveCardReaders() {
    for (CardReader cardReader : cardReaderHub.getCardReaders()) {
      // Skips the active reader by id; with no active reader, every attached reader that is in a
      // payment is cancelled.
      if (activeCardReader != null && cardReader.getId().equals(activeCardReader.getId())) {
        continue;
      }
      if (cardReader.getCardReaderInfo().isInPayment()) {
        cardReader.cancelPayment();
      }
    }
  }

  public void cancelPayment() {
    // Does nothing when no reader is active.
    if (activeCardReader != null) {
      activeCardReader.cancelPayment();
    }
  }

  public CardReaderId getMostRecentActiveCardReaderId() {
    return mostRecentActiveCardReaderId;
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    // Frees the slot only if the removed reader was the active one, otherwise nothing changes; the
    // main-thread check inside also applies to this callback.
    unsetActiveCardReader(cardReader.getId());
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Without an entered scope, removals are never seen and a detached reader can remain active.
    cardReaderHub.addCardReaderAttachListener(this);
  }

  @Override public void onExitScope() {
    cardReaderHub.removeCardReaderAttachListener(this);
  }
}
