/*
 * Dagger Factory that supplies a WirelessSearcher through
 * BluetoothModule.INSTANCE.provideWirelessSearcher. On each get, MainThread, BluetoothUtils and
 * ThreadEnforcer are resolved immediately. The BluetoothLeScanner provider is passed on
 * unresolved, so building the searcher does not itself obtain a scanner, and the module decides
 * when or whether to call get on it. A null searcher makes Dagger's Preconditions.checkNotNull
 * throw NullPointerException.
 */
package com.squareup.blescan;

import android.bluetooth.le.BluetoothLeScanner;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideWirelessSearcherFactory implements Factory<WirelessSearcher> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<BluetoothUtils> utilsProvider;

  private final Provider<BluetoothLeScanner> scannerProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public BluetoothModule_ProvideWirelessSearcherFactory(
      Provider<MainThread> mainThreadProvider,
      Provider<BluetoothUtils> utilsProvider,
      Provider<BluetoothLeScanner> scannerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.utilsProvider = utilsProvider;
    this.scannerProvider = scannerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public WirelessSearcher get() {
    // scannerProvider is passed as the Provider itself, not its value, while the other three are
    // resolved here in parameter order.
    return provideWirelessSearcher(mainThreadProvider.get(), utilsProvider.get(), scannerProvider,
        threadEnforcerProvider.get());
  }

  public static BluetoothModule_ProvideWirelessSearcherFactory create(
      Provider<MainThread> mainThreadProvider,
      Provider<BluetoothUtils> utilsProvider,
      Provider<BluetoothLeScanner> scannerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new BluetoothModule_ProvideWirelessSearcherFactory(mainThreadProvider, utilsProvider, scannerProvider, threadEnforcerProvider);
  }

  /**
   * Takes a Provider for the scanner rather than a scanner, matching the module method's
   * signature, so direct callers must also supply a provider.
   */
  public static WirelessSearcher provideWirelessSearcher(MainThread mainThread,
      BluetoothUtils utils, Provider<BluetoothLeScanner> scannerProvider,
      ThreadEnforcer threadEnforcer) {
    return Preconditions.checkNotNull(BluetoothModule.INSTANCE.provideWirelessSearcher(mainThread, utils, scannerProvider, threadEnforcer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
