/*
 * Dagger factory for RealPairingStarterWorkflow, the largest graph in this package, with eight
 * collaborators. create stores one provider for each collaborator. get() resolves every provider
 * on each call and hands the results to newInstance, which calls the constructor, so each get()
 * builds a new starter workflow. Several of the inputs also feed the objects it receives:
 * PairingWorkflow takes Cardreaders, BluetoothStatusStream and CardreadersLifecycleListener, and
 * MovieLauncher takes a BrowserLauncher.
 */
package com.squareup.cdx.blepairing;

import com.squareup.blescan.BluetoothStatusStream;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.CardreadersLifecycleListener;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPairingStarterWorkflow_Factory implements Factory<RealPairingStarterWorkflow> {
  /**
   * The PairingWorkflow arrives already constructed from its own five providers. Whether it shares
   * the Cardreaders, BluetoothStatusStream and CardreadersLifecycleListener instances passed here
   * depends on how those bindings are scoped.
   */
  private final Provider<PairingWorkflow> pairingWorkflowProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<BluetoothStatusStream> bluetoothStatusStreamProvider;

  private final Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider;

  private final Provider<BrowserLauncher> browserLauncherProvider;

  /**
   * MovieLauncher wraps a BrowserLauncher of its own, so browser launching can reach this workflow
   * both directly and through MovieLauncher.
   */
  private final Provider<MovieLauncher> movieLauncherProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  public RealPairingStarterWorkflow_Factory(Provider<PairingWorkflow> pairingWorkflowProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Unique> uniqueProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<MovieLauncher> movieLauncherProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.pairingWorkflowProvider = pairingWorkflowProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.uniqueProvider = uniqueProvider;
    this.bluetoothStatusStreamProvider = bluetoothStatusStreamProvider;
    this.cardreadersLifecycleListenerProvider = cardreadersLifecycleListenerProvider;
    this.browserLauncherProvider = browserLauncherProvider;
    this.movieLauncherProvider = movieLauncherProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  @Override
  public RealPairingStarterWorkflow get() {
    // All eight providers are called in constructor order on every request. Resolving
    // pairingWorkflowProvider can in turn trigger its own nested provider calls before the
    // remaining seven run.
    return newInstance(pairingWorkflowProvider.get(), cardreadersProvider.get(), uniqueProvider.get(), bluetoothStatusStreamProvider.get(), cardreadersLifecycleListenerProvider.get(), browserLauncherProvider.get(), movieLauncherProvider.get(), accountStatusSettingsProvider.get());
  }

  public static RealPairingStarterWorkflow_Factory create(
      Provider<PairingWorkflow> pairingWorkflowProvider, Provider<Cardreaders> cardreadersProvider,
      Provider<Unique> uniqueProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<MovieLauncher> movieLauncherProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new RealPairingStarterWorkflow_Factory(pairingWorkflowProvider, cardreadersProvider, uniqueProvider, bluetoothStatusStreamProvider, cardreadersLifecycleListenerProvider, browserLauncherProvider, movieLauncherProvider, accountStatusSettingsProvider);
  }

  /**
   * Lets a caller skip Dagger and build a starter workflow from instances it already has. The
   * parameter order is the same as the constructor's.
   */
  public static RealPairingStarterWorkflow newInstance(PairingWorkflow pairingWorkflow,
      Cardreaders cardreaders, Unique unique, BluetoothStatusStream bluetoothStatusStream,
      CardreadersLifecycleListener cardreadersLifecycleListener,
      BrowserLauncher browserLauncher, MovieLauncher movieLauncher,
      AccountStatusSettings accountStatusSettings) {
    return new RealPairingStarterWorkflow(pairingWorkflow, cardreaders, unique, bluetoothStatusStream, cardreadersLifecycleListener, browserLauncher, movieLauncher, accountStatusSettings);
  }
}
