/*
 * Dagger Factory that builds BleBackendLegacy through BleDeviceModule.provideBleBackend. It keeps
 * one Provider per dependency. get resolves the plain dependencies immediately but passes the
 * listener, connector, dispatch and pointer Providers through unresolved, matching the backend
 * constructor, so those are looked up only when the backend needs them. Because the module method
 * uses new, each get from this factory yields a fresh backend.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.CardReaderConnector;
import com.squareup.cardreader.CardReaderDispatch;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.lcr.BleBackendNativeInterface;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;

import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class BleDeviceModule_ProvideBleBackendFactory implements dagger.internal.Factory<BleBackendLegacy> {
  /**
   * Passed on as a Provider rather than resolved, because the Listener it yields itself depends on
   * the backend being built.
   */
  private final Provider<BleBackendLegacy.Listener> listenerProvider;
  private final Provider<CardReaderInfo> cardReaderInfoProvider;
  private final Provider<CardReaderConnector> cardReaderConnectorProvider;
  private final Provider<CardReaderDispatch> cardReaderDispatchProvider;
  /**
   * Supplies the CardReaderPointer despite its name. It is handed to the backend unresolved and
   * read only when cardReaderInitialized runs.
   */
  private final Provider<CardReaderPointer> sessionProvider;
  private final Provider<ExecutorService> lcrExecutorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<BleBackendNativeInterface> bleBackendNativeProvider;
  private final Provider<CardreaderNativeInterface> cardreaderNativeProvider;
  private final Provider<TmnTimings> tmnTimingsProvider;

  public BleDeviceModule_ProvideBleBackendFactory(
      Provider<BleBackendLegacy.Listener> listenerProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderConnector> cardReaderConnectorProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReaderPointer> sessionProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BleBackendNativeInterface> bleBackendNativeProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeProvider,
      Provider<TmnTimings> tmnTimingsProvider) {
    this.listenerProvider = listenerProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.cardReaderConnectorProvider = cardReaderConnectorProvider;
    this.cardReaderDispatchProvider = cardReaderDispatchProvider;
    this.sessionProvider = sessionProvider;
    this.lcrExecutorProvider = lcrExecutorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.bleBackendNativeProvider = bleBackendNativeProvider;
    this.cardreaderNativeProvider = cardreaderNativeProvider;
    this.tmnTimingsProvider = tmnTimingsProvider;
  }

  @Override
  public BleBackendLegacy get() {
    return provideBleBackend(
        listenerProvider,
        cardReaderInfoProvider.get(),
        cardReaderConnectorProvider,
        cardReaderDispatchProvider,
        sessionProvider,
        lcrExecutorProvider.get(),
        mainThreadProvider.get(),
        bleBackendNativeProvider.get(),
        cardreaderNativeProvider.get(),
        tmnTimingsProvider.get());
  }

  /**
   * Stores the providers without resolving any, so no dependency is touched until get.
   */
  public static BleDeviceModule_ProvideBleBackendFactory create(
      Provider<BleBackendLegacy.Listener> listenerProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<CardReaderConnector> cardReaderConnectorProvider,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReaderPointer> sessionProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BleBackendNativeInterface> bleBackendNativeProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeProvider,
      Provider<TmnTimings> tmnTimingsProvider) {
    return new BleDeviceModule_ProvideBleBackendFactory(
        listenerProvider,
        cardReaderInfoProvider,
        cardReaderConnectorProvider,
        cardReaderDispatchProvider,
        sessionProvider,
        lcrExecutorProvider,
        mainThreadProvider,
        bleBackendNativeProvider,
        cardreaderNativeProvider,
        tmnTimingsProvider);
  }

  /**
   * Entry point that takes already resolved values where the constructor needs them. A null from
   * the module method becomes a NullPointerException carrying the message below.
   */
  public static BleBackendLegacy provideBleBackend(
      Provider<BleBackendLegacy.Listener> listener,
      CardReaderInfo cardReaderInfo,
      Provider<CardReaderConnector> cardReaderConnector,
      Provider<CardReaderDispatch> cardReaderDispatch,
      Provider<CardReaderPointer> cardReaderPointer,
      ExecutorService lcrExecutor,
      MainThread mainThread,
      BleBackendNativeInterface bleBackendNative,
      CardreaderNativeInterface cardreaderNative,
      TmnTimings tmnTimings) {
    return Preconditions.checkNotNull(
        BleDeviceModule.provideBleBackend(
            listener,
            cardReaderInfo,
            cardReaderConnector,
            cardReaderDispatch,
            cardReaderPointer,
            lcrExecutor,
            mainThread,
            bleBackendNative,
            cardreaderNative,
            tmnTimings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
