/*
 * Creates, registers and tears down a dependency graph for each card reader. Each for* method
 * takes a new CardReaderId from a counter and builds a reader-specific component whose parent is
 * the object given to initialize. It then records the resulting context in a concurrent map, sets
 * its reader type and initializes its graph. Wired and audio contexts are also added to the hub
 * and have their dispatch started at once, while BLE contexts are only recorded. The destroy
 * methods reset the reader, drop it from the hub and the map, and then destroy its graph.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.audio.AudioCardReaderContextComponent;
import com.squareup.cardreader.ble.BleCardReaderContextComponent;
import com.squareup.cardreader.ble.BleConnectType;
import com.squareup.cardreader.ble.BleDeviceModule;
import com.squareup.cardreader.squid.t2.T2CardReaderContextComponent;
import com.squareup.cardreader.squid.x2.X2CardReaderContextComponent;
import com.squareup.dagger.Components;
import com.squareup.protos.client.bills.CardData;
import com.squareup.util.Preconditions;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import static com.squareup.cardreader.ble.BleConnectType.CONNECT_IMMEDIATELY;
import static com.squareup.cardreader.ble.BleConnectType.CONNECT_WHEN_AVAILABLE;
import static com.squareup.protos.client.bills.CardData.ReaderType.R12;
import static com.squareup.protos.client.bills.CardData.ReaderType.T2;
import static com.squareup.protos.client.bills.CardData.ReaderType.UNKNOWN;
import static com.squareup.protos.client.bills.CardData.ReaderType.X2;

public class RealCardReaderFactory implements CardReaderFactory {
  /**
   * Keyed by CardReaderId. Because it is a ConcurrentHashMap, the destroy loops can remove entries
   * while iterating values() without a ConcurrentModificationException.
   */
  private final Map<CardReaderId, CardReaderContext> cardReaderContexts;
  private final MutableCardReaderHub cardReaderHub;

  /**
   * Starts at 1 and is post-incremented by each build, so the first reader gets id 1 and the next
   * gets 2. Ids are not handed out again after a destroy.
   */
  private int nextIdNo = 1;
  /**
   * Null until initialize sets it. Both build paths check it first, because every component
   * factory passes it as the parent.
   */
  protected CardReaderContextParent parentComponent;

  public RealCardReaderFactory(MutableCardReaderHub cardReaderHub) {
    this.cardReaderHub = cardReaderHub;
    cardReaderContexts = new ConcurrentHashMap<>();
  }

  /**
   * A second call throws even when it passes the same parent, so the parent cannot change once
   * readers may have been built against it.
   */
  @Override public void initialize(CardReaderContextParent parentComponent) {
    if (this.parentComponent != null) {
      throw new IllegalStateException("You can only initialize CardReaderFactory once!");
    }
    this.parentComponent = parentComponent;
  }

  /**
   * Only wireless readers are compared, so a wired or audio reader never matches any address.
   */
  @Override public boolean hasCardReaderWithAddress(String address) {
    for (CardReaderContext cardReaderContext : cardReaderContexts.values()) {
      if (cardReaderContext.cardReaderInfo.isWireless()
          && cardReaderContext.cardReaderInfo.getAddress().equals(address)) {
        return true;
      }
    }
    return false;
  }

  @Override public CardReaderContext forT2() {
    // T2 contexts are recorded with reader type T2 and are added to the hub straight away.
    return buildAndInitializeCardReaderContext(T2, this::createT2CardReaderComponent);
  }

  /**
   * The component is built from two modules: the parent set in initialize and a CardReaderModule
   * carrying the new id.
   */
  protected CardReaderContextComponent createT2CardReaderComponent(CardReaderId cardReaderId) {
    return Components.createComponent(
        T2CardReaderContextComponent.class,
        // Wire the parent component to the instance of CardReaderContextParent set in
        // initialize().
        Arrays.asList(
            parentComponent,
            /* Instantiate a CardReaderModule instance with a CardReaderId. */
            new CardReaderModule(cardReaderId)));
  }

  @Override public CardReaderContext forX2() {
    return buildAndInitializeCardReaderContext(X2, this::createX2CardReaderComponent);
  }

  protected CardReaderContextComponent createX2CardReaderComponent(CardReaderId cardReaderId) {
    return Components.createComponent(
        X2CardReaderContextComponent.class,
        Arrays.asList(parentComponent, new CardReaderModule(cardReaderId)));
  }

  @Override public CardReaderContext forAudio() {
    // Audio readers are recorded with reader type UNKNOWN rather than a specific model.
    return buildAndInitializeCardReaderContext(UNKNOWN, this::createAudioCardReaderComponent);
  }

  protected CardReaderContextComponent createAudioCardReaderComponent(
      CardReaderId cardReaderId) {
    return Components.createComponent(
        AudioCardReaderContextComponent.class,
        Arrays.asList(parentComponent, new CardReaderModule(cardReaderId)));
  }

  /**
   * Connects immediately and returns the context. The context is recorded in the map but is not
   * added to the hub by this class.
   */
  @Override public CardReaderContext forBle(final WirelessConnection wirelessConnection) {
    return buildAndInitializeBleCardReaderContext(wirelessConnection, CONNECT_IMMEDIATELY);
  }

  /**
   * Same as forBle, except that it waits for the device to become available and discards the
   * context.
   */
  @Override public void forBleAutoConnect(final WirelessConnection wirelessConnection) {
    buildAndInitializeBleCardReaderContext(wirelessConnection, CONNECT_WHEN_AVAILABLE);
  }

  /**
   * Besides the parent and the id module, BLE components get a BleDeviceModule carrying the
   * connection and the connect mode.
   */
  protected CardReaderContextComponent createBleCardReaderComponent(WirelessConnection wirelessConnection, CardReaderId cardReaderId, BleConnectType bleConnectType) {
    return Components.createComponent(
        BleCardReaderContextComponent.class,
        Arrays.asList(
            parentComponent,
            new CardReaderModule(cardReaderId),
            new BleDeviceModule(wirelessConnection, bleConnectType)));
  }

  /**
   * Removing entries while looping is allowed because the map is concurrent, and each
   * destroyContext call removes its own entry.
   */
  @Override public void destroyAllReaders() {
    for (CardReaderContext cardReaderContext : cardReaderContexts.values()) {
      destroyContext(cardReaderContext);
    }
  }

  @Override public void destroyAllBluetoothReaders() {
    for (CardReaderContext cardReaderContext : cardReaderContexts.values()) {
      if (cardReaderContext.cardReaderInfo.isWireless()) {
        destroyContext(cardReaderContext);
      }
    }
  }

  /**
   * An unknown id makes get return null, which destroyContext ignores.
   */
  @Override public void destroy(final CardReaderId cardReaderId) {
    destroyContext(
        cardReaderContexts.get(cardReaderId)
    );
  }

  /**
   * Every wireless context with a matching address is destroyed, whatever connect mode it was
   * built with.
   */
  @Override public void destroyWirelessAutoConnect(String address) {
    for (CardReaderContext cardReaderContext : cardReaderContexts.values()) {
      if (cardReaderContext.cardReaderInfo.isWireless() &&
          cardReaderContext.cardReaderInfo.getAddress().equals(address)) {
        destroyContext(cardReaderContext);
      }
    }
  }

  private CardReaderContext buildAndInitializeBleCardReaderContext(
      WirelessConnection connection, BleConnectType bleConnectType) {
    if (parentComponent == null) {
      throw new IllegalStateException(
          "parentComponent is null. Make sure you call #initialize during app start");
    }
    // Called without a hub registration or dispatch start. The context stays out of the hub until
    // other code adds it.
    CardReaderId cardreaderId = new CardReaderId(nextIdNo++);
    CardReaderContext result =
        createBleCardReaderComponent(connection, cardreaderId, bleConnectType)
            .cardReaderContext();
    // BLE readers are always recorded as R12.
    initializeCardReaderContext(result, R12);
    return result;
  }

  private CardReaderContext buildAndInitializeCardReaderContext(
    CardData.ReaderType readerType,
    Function1<CardReaderId, CardReaderContextComponent> function) {
    Preconditions.checkState(
        parentComponent != null,
        "parentComponent is null. Make sure you call #initialize during app start");
    // function builds the reader-specific component for this id. Order of the steps that follow:
    // record the context and initialize its graph, then add it to the hub, which notifies attach
    // listeners, then start the reader dispatch.
    CardReaderId cardReaderId = new CardReaderId(nextIdNo++);
    CardReaderContext result = function.invoke(cardReaderId).cardReaderContext();
    initializeCardReaderContext(result, readerType);
    cardReaderHub.addCardReader(result);
    result.cardReaderDispatch.initializeCardReader();
    return result;
  }

  private void initializeCardReaderContext(CardReaderContext context,
      CardData.ReaderType readerType) {
    // The map entry is written before graph initialization, so hasCardReaderWithAddress and
    // destroy can already find the context while its graph is being set up.
    cardReaderContexts.put(context.cardReaderId, context);
    context.cardReaderInfo.setReaderType(readerType);
    context.cardReaderGraphInitializer.initialize();
  }

  private void destroyContext(final CardReaderContext cardReaderContext) {
    // Tolerates null so that destroy with an id that is not in the map does nothing.
    if (cardReaderContext == null) {
      return;
    }

    CardReader cardReader = cardReaderContext.cardReader;
    // Order: reset the reader, remove it from the hub (which notifies detach listeners), drop the
    // map entry keyed by the reader's own id, and destroy the graph last. This keeps the graph
    // alive while listeners react to the removal.
    cardReader.reset();
    cardReaderHub.removeCardReader(cardReader);

    cardReaderContexts.remove(cardReader.getId());
    cardReaderContext.cardReaderGraphInitializer.destroy();
  }
}
