/*
 * Keeps attached card reader contexts in attach order and publishes every change. addCardReader
 * and removeCardReader must run on the Android main thread. They update the context map and the
 * per-reader info map, push the info collection through a BehaviorRelay, notify attach listeners
 * and emit connected or disconnected events. Each added reader's info gets the inner listener as
 * its callback, so later info changes reach the info listeners and republish the collection;
 * removal clears that callback.
 */
package com.squareup.cardreader;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.cardreaders.CardReaderInfoUtilKt;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.dipper.events.CardReaderConnectionEvent;
import com.squareup.protos.client.bills.CardData;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

/**
 * Holds references to attached card readers and provides access to them.
 */
public class RealCardReaderHub implements MutableCardReaderHub {
  /**
   * A LinkedHashMap, so getCardReaders, hasCardReader and the other loops see readers in attach
   * order. Add and remove change it only after the main-thread check.
   */
  private final Map<CardReaderId, CardReaderContext> contexts;
  /**
   * The listener sets are copy-on-write, so a listener may add or remove listeners while a
   * notification loop is running.
   */
  private final Set<CardReaderAttachListener> attachListeners;
  private final Set<CardReaderInfoListener> infoListeners;
  /**
   * Mirrors contexts by id, but onChange replaces each entry with the info object reported through
   * the callback.
   */
  private final Map<CardReaderId, CardReaderInfo> perReaderInfos;
  /**
   * Starts with an empty list so a new subscriber gets a value at once. Each accept passes the
   * live values() view of perReaderInfos, not a copy.
   */
  private final BehaviorRelay<Collection<CardReaderInfo>> allReaderInfos;
  /**
   * Only subscribers present when an event is emitted receive it; earlier connect and disconnect
   * events are not replayed.
   */
  private final PublishRelay<CardReaderConnectionEvent> cardReaderConnectionEvents;

  private final InternalInfoListener infoListener = new InternalInfoListener();

  @Inject public RealCardReaderHub() {
    this.contexts = new LinkedHashMap<>();
    this.attachListeners = new CopyOnWriteArraySet<>();
    this.infoListeners = new CopyOnWriteArraySet<>();
    this.perReaderInfos = new LinkedHashMap<>();
    this.allReaderInfos = BehaviorRelay.createDefault(Collections.emptyList());
    this.cardReaderConnectionEvents = PublishRelay.create();
  }

  @Override public void addCardReaderAttachListener(CardReaderAttachListener listener) {
    attachListeners.add(listener);
  }

  @Override public void removeCardReaderAttachListener(CardReaderAttachListener listener) {
    attachListeners.remove(listener);
  }

  @Override public void addCardReaderInfoListener(CardReaderInfoListener listener) {
    infoListeners.add(listener);
  }

  @Override public void removeCardReaderInfoListener(CardReaderInfoListener listener) {
    infoListeners.remove(listener);
  }

  @Override public void addCardReader(CardReaderContext context) {
    AndroidMainThreadEnforcer.checkMainThread();

    CardReaderId id = context.cardReaderId;
    // The callback is set before anyone is notified, so any info change from here on, including
    // one made during listener callbacks, reaches infoListener.
    context.cardReaderInfo.setCallback(infoListener);
    contexts.put(id, context);
    perReaderInfos.put(id, context.cardReaderInfo);
    // The info collection is republished before attach listeners and the connected event run, so a
    // listener that reads cardReaderInfos() already sees the new reader.
    allReaderInfos.accept(perReaderInfos.values());
    for (CardReaderAttachListener listener : attachListeners) {
      listener.onCardReaderAdded(context.cardReader);
    }
    cardReaderConnectionEvents.accept(new CardReaderConnectionEvent.CardReaderConnected(context.cardReader));

  }

  @Override public void removeCardReader(CardReader cardReader) {
    AndroidMainThreadEnforcer.checkMainThread();
    // Removing a reader that is not attached does nothing, so a repeated destroy does not emit a
    // second disconnect event.
    if (!contexts.containsKey(cardReader.getId())) {
      return;
    }

    CardReaderContext context = contexts.remove(cardReader.getId());
    // Clearing the callback keeps later info changes on the removed reader from putting it back
    // into perReaderInfos through onChange.
    context.cardReaderInfo.setCallback(null);
    for (CardReaderAttachListener listener : attachListeners) {
      listener.onCardReaderRemoved(cardReader);
    }
    // Unlike add, the collection is republished only after listeners and the disconnected event
    // run, so cardReaderInfos() still includes the reader during those callbacks.
    cardReaderConnectionEvents.accept(new CardReaderConnectionEvent.CardReaderDisconnected(cardReader));
    perReaderInfos.remove(context.cardReaderId);
    allReaderInfos.accept(perReaderInfos.values());
  }

  @Override public boolean hasCardReaderContext(CardReaderContext context) {
    // The lookup is by the context's id, so a different context object with the same id also
    // counts as present.
    return contexts.get(context.cardReaderId) != null;
  }

  CardReaderContext getContext(CardReaderId id) {
    return contexts.get(id);
  }

  Collection<CardReaderContext> getContexts() {
    // Returns the map's live values view, which reflects later adds and removes.
    return contexts.values();
  }

  @Override public CardReaderId findCardReader(CardreaderIdentifier identifier) {
    CardReaderInfo cardReaderInfo = findCardReaderInfo(identifier);
    return cardReaderInfo == null ? null : cardReaderInfo.getCardReaderId();
  }

  /** The attached reader whose info gives [identifier], or null when none does. */
  @Override public CardReaderInfo findCardReaderInfo(CardreaderIdentifier identifier) {
    // A linear scan in attach order; if two infos give the same identifier, the first one wins.
    for (CardReaderInfo cardReaderInfo : perReaderInfos.values()) {
      if (identifier.equals(CardReaderInfoUtilKt.getCardReaderIdentifier(cardReaderInfo))) {
        return cardReaderInfo;
      }
    }
    return null;
  }

  @Override public boolean hasCardReader() {
    return !contexts.isEmpty();
  }

  @Override public boolean hasCardReader(CardData.ReaderType readerType) {
    for(CardReaderContext cardReaderContext : contexts.values()) {
      if (cardReaderContext.cardReaderInfo.getReaderType() == readerType) {
        return true;
      }
    }
    return false;
  }

  @Override public int size() {
    return contexts.size();
  }

  @Override public Collection<CardReader> getCardReaders() {
    // Copies the readers into a list before wrapping it, so the returned collection does not
    // change when readers are added or removed later.
    List<CardReader> readers = new ArrayList<>(contexts.values().size());
    for (CardReaderContext context : contexts.values()) {
      readers.add(context.cardReader);
    }
    return Collections.unmodifiableCollection(readers);
  }

  @Override public CardReader getCardReader(CardReaderId cardReaderId) {
    CardReaderContext context = contexts.get(cardReaderId);
    return context == null ? null : context.cardReader;
  }

  @Override public Observable<Collection<CardReaderInfo>> cardReaderInfos() {
    return allReaderInfos;
  }

  @Override public Observable<CardReaderConnectionEvent> cardReaderConnectionEvents() {
    return cardReaderConnectionEvents;
  }

  InternalInfoListener getInfoListener() {
    return infoListener;
  }

  class InternalInfoListener implements CardReaderInfo.Callback {
    @Override public void onChange(CardReaderInfo cardReaderInfo) {
      AndroidMainThreadEnforcer.checkMainThread();

      // Info listeners are told before the collection is republished. The put then stores this
      // exact object under the info's own id.
      for (CardReaderInfoListener listener : infoListeners) {
        listener.onCardReaderInfoUpdated(cardReaderInfo);
      }

      perReaderInfos.put(cardReaderInfo.getCardReaderId(), cardReaderInfo);
      allReaderInfos.accept(perReaderInfos.values());
    }
  }
}
