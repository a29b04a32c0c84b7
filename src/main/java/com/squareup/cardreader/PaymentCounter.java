/*
 * Counts payment starts per reader id in a map that CardReaderHub attach and detach callbacks keep
 * in step with the connected readers. A newly attached reader starts at zero and a removed one is
 * dropped. shouldDisplayPowerHud turns true for a smart reader once its count reaches
 * HUD_EVERY_X_TRANSACTIONS, and powerHudDisplayed puts the count back to zero. The listener is
 * registered only between onEnterScope and onExitScope.
 */
package com.squareup.cardreader;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Tracks how many payments have been made using each {@link com.squareup.cardreader.CardReader}.
 * After {@link #HUD_EVERY_X_TRANSACTIONS} payments on a smart reader, reports that the power hud
 * should be displayed.
 */
public class PaymentCounter implements CardReaderHub.CardReaderAttachListener, Scoped {
  /**
   * How many transactions between power cycles.
   */
  public static final int HUD_EVERY_X_TRANSACTIONS = 10;

  private final CardReaderHub cardReaderHub;
  /**
   * An id with no entry reads as zero through getCardReaderCount.
   */
  private final Map<CardReaderId, Integer> cardReaderCounts;

  @Inject public PaymentCounter(CardReaderHub cardReaderHub) {
    this.cardReaderHub = cardReaderHub;
    cardReaderCounts = new LinkedHashMap<>();
  }

  public void onPaymentStarted(CardReaderId cardReaderId) {
    CardReader cardReader = cardReaderHub.getCardReader(cardReaderId);
    // A start is ignored when the hub does not know the id or the reader already reports being in
    // a payment, so a repeated start during the same payment is not counted twice.
    if (cardReader == null || cardReader.getCardReaderInfo().isInPayment()) {
      return;
    }

    cardReaderCounts.put(cardReaderId, getCardReaderCount(cardReaderId) + 1);
  }

  public boolean shouldDisplayPowerHud(CardReaderId cardReaderId) {
    CardReader clientCardReader = cardReaderHub.getCardReader(cardReaderId);
    // With the threshold of 10, a smart reader at count 9 gets false; one more counted start makes
    // it 10 and true, and it stays true until powerHudDisplayed resets it. A reader that is not
    // smart always gets false.
    return clientCardReader != null
        && clientCardReader.getCardReaderInfo().isSmartReader()
        && getCardReaderCount(cardReaderId) >= HUD_EVERY_X_TRANSACTIONS;
  }

  public void powerHudDisplayed(CardReaderId cardReaderId) {
    reset(cardReaderId);
  }

  public int getCardReaderCount(CardReaderId cardReaderId) {
    Integer count = cardReaderCounts.get(cardReaderId);
    return count == null ? 0 : count;
  }

  @Override public void onEnterScope(MortarScope scope) {
    cardReaderHub.addCardReaderAttachListener(this);
    // Readers attached before this listener registered also get a zero entry, which overwrites any
    // count already stored for them.
    for (CardReader cardReader : cardReaderHub.getCardReaders()) {
      onCardReaderAdded(cardReader);
    }
  }

  @Override public void onExitScope() {
    cardReaderHub.removeCardReaderAttachListener(this);
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
    reset(cardReader.getId());
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    cardReaderCounts.remove(cardReader.getId());
  }

  private void reset(CardReaderId cardReaderId) {
    cardReaderCounts.put(cardReaderId, 0);
  }

  /**
   * Replaces every entry with the given map's entries; later changes to the argument map do not
   * affect this counter.
   */
  public void setCardReaderCounts(Map<CardReaderId, Integer> cardReaderCounts) {
    this.cardReaderCounts.clear();
    this.cardReaderCounts.putAll(cardReaderCounts);
  }
}
