/*
 * Dagger factory for the tender count scheduler, built from four providers. get() takes a value
 * from each provider on every call and passes them to newInstance, so each call builds a new
 * scheduler rather than reusing one. The static create and newInstance methods let generated
 * components build the factory or the scheduler directly.
 */
package com.squareup.papersignature;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.server.papersignature.PaperSignatureBatchService;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TendersAwaitingTipCountScheduler_Factory implements Factory<TendersAwaitingTipCountScheduler> {
  private final Provider<PaperSignatureBatchService> paperSignatureServiceProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public TendersAwaitingTipCountScheduler_Factory(
      Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.paperSignatureServiceProvider = paperSignatureServiceProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public TendersAwaitingTipCountScheduler get() {
    // Provider values are fetched in constructor parameter order: service, main thread, settings,
    // connectivity monitor.
    return newInstance(paperSignatureServiceProvider.get(), mainThreadProvider.get(), paperSignatureSettingsProvider.get(), connectivityMonitorProvider.get());
  }

  public static TendersAwaitingTipCountScheduler_Factory create(
      Provider<PaperSignatureBatchService> paperSignatureServiceProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new TendersAwaitingTipCountScheduler_Factory(paperSignatureServiceProvider, mainThreadProvider, paperSignatureSettingsProvider, connectivityMonitorProvider);
  }

  /**
   * Builds the scheduler with no providers involved, for callers that already hold the
   * dependencies.
   */
  public static TendersAwaitingTipCountScheduler newInstance(
      PaperSignatureBatchService paperSignatureService, MainThread mainThread,
      PaperSignatureSettings paperSignatureSettings, ConnectivityMonitor connectivityMonitor) {
    return new TendersAwaitingTipCountScheduler(paperSignatureService, mainThread, paperSignatureSettings, connectivityMonitor);
  }
}
