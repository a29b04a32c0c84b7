/*
 * Dagger factory for PairingWorkflow, which needs five collaborators: Cardreaders,
 * CardReaderMessages, an Rx Scheduler, the BluetoothStatusStream and a
 * CardreadersLifecycleListener. create stores one provider per collaborator, get() resolves all
 * five at call time, and newInstance passes them to the constructor in a fixed order. Each get()
 * builds a new workflow, and any sharing of the collaborators depends on how their providers are
 * scoped.
 */
package com.squareup.cdx.blepairing;

import com.squareup.blescan.BluetoothStatusStream;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.CardreadersLifecycleListener;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PairingWorkflow_Factory implements Factory<PairingWorkflow> {
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CardReaderMessages> cardReaderMessagesProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BluetoothStatusStream> bluetoothStatusStreamProvider;

  private final Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider;

  public PairingWorkflow_Factory(Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.cardReaderMessagesProvider = cardReaderMessagesProvider;
    this.schedulerProvider = schedulerProvider;
    this.bluetoothStatusStreamProvider = bluetoothStatusStreamProvider;
    this.cardreadersLifecycleListenerProvider = cardreadersLifecycleListenerProvider;
  }

  @Override
  public PairingWorkflow get() {
    // The providers are called left to right, so if one throws, the ones after it are never asked.
    // The order must stay the same as newInstance's parameter list.
    return newInstance(cardreadersProvider.get(), cardReaderMessagesProvider.get(), schedulerProvider.get(), bluetoothStatusStreamProvider.get(), cardreadersLifecycleListenerProvider.get());
  }

  public static PairingWorkflow_Factory create(Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider) {
    return new PairingWorkflow_Factory(cardreadersProvider, cardReaderMessagesProvider, schedulerProvider, bluetoothStatusStreamProvider, cardreadersLifecycleListenerProvider);
  }

  /**
   * newInstance bypasses the providers entirely, letting a caller build a workflow from instances
   * it already holds.
   */
  public static PairingWorkflow newInstance(Cardreaders cardreaders,
      CardReaderMessages cardReaderMessages, Scheduler scheduler,
      BluetoothStatusStream bluetoothStatusStream,
      CardreadersLifecycleListener cardreadersLifecycleListener) {
    // The constructor receives the arguments in exactly this order. Any change to
    // PairingWorkflow's constructor signature has to be mirrored here, in get() and in create.
    return new PairingWorkflow(cardreaders, cardReaderMessages, scheduler, bluetoothStatusStream, cardreadersLifecycleListener);
  }
}
