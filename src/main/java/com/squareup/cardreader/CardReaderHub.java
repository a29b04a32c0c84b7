/*
 * Declares the registry of connected card readers. It provides listeners for readers being
 * attached, removed or updated, lookups by CardReaderId or CardreaderIdentifier, and observable
 * streams of reader info and connection events. NoOp implements it for use where no readers exist:
 * it ignores listeners, reports an empty collection and returns null from every lookup.
 */
package com.squareup.cardreader;

import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.dipper.events.CardReaderConnectionEvent;
import com.squareup.protos.client.bills.CardData;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

@Deprecated
public interface CardReaderHub {

  void addCardReaderAttachListener(CardReaderAttachListener listener);

  void removeCardReaderAttachListener(CardReaderAttachListener listener);

  interface CardReaderInfoListener {
    void onCardReaderInfoUpdated(CardReaderInfo reader);
  }

  void addCardReaderInfoListener(CardReaderInfoListener listener);

  void removeCardReaderInfoListener(CardReaderInfoListener listener);

  /**
   * getCardReader and the find methods can return null, as NoOp does, so callers need a null
   * check.
   */
  Collection<CardReader> getCardReaders();

  CardReader getCardReader(CardReaderId cardReaderId);

  CardReaderId findCardReader(CardreaderIdentifier identifier);

  CardReaderInfo findCardReaderInfo(CardreaderIdentifier identifier);

  boolean hasCardReader();

  boolean hasCardReader(CardData.ReaderType audioType);

  /**
   * Reports signal strength together with a normalizing factor passed as a separate int.
   */
  interface WirelessCardReaderRssiListener {
    void onCardReaderReaderRssi(com.squareup.cardreader.CardReaderId cardReaderId, int rssi,
        int rssiNormalizingFactor);
  }

  int size();

  Observable<Collection<CardReaderInfo>> cardReaderInfos();

  Observable<CardReaderConnectionEvent> cardReaderConnectionEvents();

  class NoOp implements CardReaderHub {
    /**
     * Injectable with no dependencies; CardReaderHub_NoOp_Factory builds it.
     */
    @Inject NoOp() {
    }

    @Override public Collection<CardReader> getCardReaders() {
      return Collections.emptyList();
    }

    @Override public Observable<Collection<CardReaderInfo>> cardReaderInfos() {
      // Emits a single empty collection and then completes, so subscribers see no readers exactly
      // once.
      return Observable.just(Collections.emptyList());
    }

    @Override public Observable<CardReaderConnectionEvent> cardReaderConnectionEvents() {
      // Throws instead of returning an empty stream, so code that may run with NoOp bound must not
      // subscribe here.
      throw new RuntimeException("Don't call cardReaderConnectionEvents() on NoOp!");
    }

    /**
     * Listeners are dropped without being stored, so they are never called back, and removing them
     * does nothing either.
     */
    @Override public void addCardReaderAttachListener(
        com.squareup.cardreader.CardReaderHub.CardReaderAttachListener listener) {
    }

    @Override public void addCardReaderInfoListener(
        com.squareup.cardreader.CardReaderHub.CardReaderInfoListener listener) {
    }

    /**
     * Every lookup returns null, and both hasCardReader overloads return false, consistent with
     * size() returning 0.
     */
    @Override public CardReaderId findCardReader(CardreaderIdentifier identifier) {
      return null;
    }

    @Override public CardReaderInfo findCardReaderInfo(CardreaderIdentifier identifier) {
      return null;
    }

    @Override public CardReader getCardReader(CardReaderId cardReaderId) {
      return null;
    }

    @Override public boolean hasCardReader() {
      return false;
    }

    @Override public boolean hasCardReader(CardData.ReaderType audioType) {
      return false;
    }

    @Override public void removeCardReaderAttachListener(
        com.squareup.cardreader.CardReaderHub.CardReaderAttachListener listener) {
    }

    @Override public void removeCardReaderInfoListener(
        com.squareup.cardreader.CardReaderHub.CardReaderInfoListener listener) {
    }

    @Override public int size() {
      return 0;
    }
  }

  interface CardReaderAttachListener {
    void onCardReaderAdded(CardReader cardReader);

    void onCardReaderRemoved(CardReader cardReader);
  }
}
