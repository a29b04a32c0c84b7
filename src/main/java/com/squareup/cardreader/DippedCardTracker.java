/*
 * Tracks, for each attached card reader, whether a chip card is inserted, removed, or left in
 * after a finished EMV transaction. Hub attach and detach callbacks add and drop entries, seeding
 * each one from whether the reader reports a card present. Insert, remove and transaction-complete
 * events then move the state. mustReinsertDippedCard scans the entries, logging an event and
 * returning true for the first reader still holding a card marked MUST_BE_REMOVED.
 */
package com.squareup.cardreader;

import com.squareup.analytics.ReaderEventName;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class DippedCardTracker implements Scoped, CardReaderHub.CardReaderAttachListener {
  enum CardState {
    REMOVED,
    INSERTED,
    MUST_BE_REMOVED
  }

  private final CardReaderHub cardReaderHub;
  private final CardReaderListeners cardReaderListeners;
  private final Map<CardReaderId, CardState> cardStates;

  @Inject public DippedCardTracker(CardReaderHub cardReaderHub,
      CardReaderListeners cardReaderListeners) {
    this.cardReaderHub = cardReaderHub;
    this.cardReaderListeners = cardReaderListeners;
    cardStates = new LinkedHashMap<>();
  }

  /**
   * Only an INSERTED card moves to MUST_BE_REMOVED; a reader with no entry or with a removed card
   * is left unchanged.
   */
  public void onEmvTransactionCompleted(CardReaderId cardReaderId) {
    if (cardStates.get(cardReaderId) == CardState.INSERTED) {
      cardStates.put(cardReaderId, CardState.MUST_BE_REMOVED);
    }
  }

  public void onCardInserted(CardReaderId cardReaderId) {
    cardStates.put(cardReaderId, CardState.INSERTED);
  }

  public void onCardRemoved(CardReaderId cardReaderId) {
    cardStates.put(cardReaderId, CardState.REMOVED);
  }

  public boolean mustReinsertDippedCard() {
    for (CardReaderId cardReaderId : cardStates.keySet()) {
      CardReader cardReader = cardReaderHub.getCardReader(cardReaderId);
      // Entries can exist for ids the hub no longer returns, since onCardInserted and
      // onCardRemoved add entries for any id, so such readers are skipped.
      if (cardReader == null) continue;

      // Both conditions are required: a card left marked MUST_BE_REMOVED is reported only while
      // the reader still detects a card present.
      if (cardReader.getCardReaderInfo().isCardPresent()
          && cardStates.get(cardReaderId) == CardState.MUST_BE_REMOVED) {
        cardReaderListeners.getReaderEventLogger()
            .logEvent(cardReader.getCardReaderInfo(), ReaderEventName.PAYMENT_CARD_MUST_BE_REINSERTED);
        return true;
      }
    }
    return false;
  }

  @Override public void onEnterScope(MortarScope scope) {
    cardReaderHub.addCardReaderAttachListener(this);
  }

  /**
   * Clearing the map on exit means a later scope starts with no stale per-reader state.
   */
  @Override public void onExitScope() {
    cardStates.clear();
    cardReaderHub.removeCardReaderAttachListener(this);
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
    cardStates.put(cardReader.getId(), getCardState(cardReader));
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    cardStates.remove(cardReader.getId());
  }

  private CardState getCardState(CardReader cardReader) {
    return cardReader.getCardReaderInfo().isCardPresent() ? CardState.INSERTED : CardState.REMOVED;
  }
}
