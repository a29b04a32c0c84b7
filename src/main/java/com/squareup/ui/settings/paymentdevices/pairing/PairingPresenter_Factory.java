/*
 * Builds PairingPresenter instances for Dagger from eighteen providers, one for each constructor
 * argument. The constructor, or the static create(), only stores the providers and calls none of
 * them. Each later get() pulls one value from every provider in field order and passes them to
 * newInstance, which calls the PairingPresenter constructor with its arguments in that same order.
 * Nothing is cached here, so every get() returns a new presenter and asks each provider again.
 * Whether values are shared across presenters depends on how the providers themselves are scoped.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.WirelessSearcher;
import com.squareup.cardreader.ble.BleEventLogFilter;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.dipper.ReaderUiEventSink;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.protos.client.bills.CardData;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.util.Clock;
import com.squareup.util.Res;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class PairingPresenter_Factory implements Factory<PairingPresenter> {
  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  /**
   * The WirelessSearcher handed to the presenter. In components that include
   * R12PairingScreenModule, this type is bound to BleScanner.
   */
  private final Provider<WirelessSearcher> wirelessSearcherProvider;

  private final Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  /**
   * The same type is also injected straight into PairingView by PairingView_MembersInjector.
   * Whether the view and the presenter receive one instance or two therefore depends on the scope
   * of that binding.
   */
  private final Provider<CardReaderMessages> cardReaderMessagesProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Res> resProvider;

  private final Provider<BleEventLogFilter> bleEventLogFilterProvider;

  /**
   * When this binding comes from PairingScope.Module, whose provides method has no scope
   * annotation, each get() on this provider yields a new Runner. In that case the presenter holds
   * its own copy of the manual-selection flag.
   */
  private final Provider<PairingScope.Runner> runnerProvider;

  private final Provider<ReaderUiEventSink> readerUiEventSinkProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * The value is boxed because a Provider cannot carry a primitive. get() unboxes it into
   * newInstance's boolean parameter, so a null from this provider throws NullPointerException
   * before any presenter is built. R12PairingScreenModule supplies true.
   */
  private final Provider<Boolean> waitForAdditionalReadersProvider;

  /**
   * The reader model passed to the presenter. R12PairingScreenModule supplies
   * CardData.ReaderType.R12.
   */
  private final Provider<CardData.ReaderType> readerTypeProvider;

  private final Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<Flow> flowProvider;

  /**
   * Only stores the providers and calls none of them. Dependencies are resolved on each get(), not
   * when the factory is built.
   */
  public PairingPresenter_Factory(
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<WirelessSearcher> wirelessSearcherProvider,
      Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider, Provider<Clock> clockProvider,
      Provider<Res> resProvider, Provider<BleEventLogFilter> bleEventLogFilterProvider,
      Provider<PairingScope.Runner> runnerProvider, Provider<ReaderUiEventSink> readerUiEventSinkProvider,
      Provider<MainThread> mainThreadProvider, Provider<Boolean> waitForAdditionalReadersProvider,
      Provider<CardData.ReaderType> readerTypeProvider,
      Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<Flow> flowProvider) {
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.wirelessSearcherProvider = wirelessSearcherProvider;
    this.bluetoothStatusReceiverProvider = bluetoothStatusReceiverProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderMessagesProvider = cardReaderMessagesProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.clockProvider = clockProvider;
    this.resProvider = resProvider;
    this.bleEventLogFilterProvider = bleEventLogFilterProvider;
    this.runnerProvider = runnerProvider;
    this.readerUiEventSinkProvider = readerUiEventSinkProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.waitForAdditionalReadersProvider = waitForAdditionalReadersProvider;
    this.readerTypeProvider = readerTypeProvider;
    this.activityVisibilityPresenterProvider = activityVisibilityPresenterProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public PairingPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in field order, each
    // exactly once per get(). If any provider throws, the call is aborted before the presenter is
    // constructed.
    return newInstance(bluetoothUtilsProvider.get(), wirelessSearcherProvider.get(),
        bluetoothStatusReceiverProvider.get(), cardreadersProvider.get(),
        cardReaderListenersProvider.get(), cardReaderMessagesProvider.get(),
        cardReaderOracleProvider.get(), clockProvider.get(), resProvider.get(),
        bleEventLogFilterProvider.get(), runnerProvider.get(), readerUiEventSinkProvider.get(),
        mainThreadProvider.get(), waitForAdditionalReadersProvider.get(), readerTypeProvider.get(),
        activityVisibilityPresenterProvider.get(), apiReaderSettingsControllerProvider.get(),
        flowProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor. The providers must be passed in the
   * same positional order.
   */
  public static PairingPresenter_Factory create(
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<WirelessSearcher> wirelessSearcherProvider,
      Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider, Provider<Clock> clockProvider,
      Provider<Res> resProvider, Provider<BleEventLogFilter> bleEventLogFilterProvider,
      Provider<PairingScope.Runner> runnerProvider, Provider<ReaderUiEventSink> readerUiEventSinkProvider,
      Provider<MainThread> mainThreadProvider, Provider<Boolean> waitForAdditionalReadersProvider,
      Provider<CardData.ReaderType> readerTypeProvider,
      Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<Flow> flowProvider) {
    return new PairingPresenter_Factory(bluetoothUtilsProvider, wirelessSearcherProvider,
        bluetoothStatusReceiverProvider, cardreadersProvider, cardReaderListenersProvider,
        cardReaderMessagesProvider, cardReaderOracleProvider, clockProvider, resProvider,
        bleEventLogFilterProvider, runnerProvider, readerUiEventSinkProvider, mainThreadProvider,
        waitForAdditionalReadersProvider, readerTypeProvider, activityVisibilityPresenterProvider,
        apiReaderSettingsControllerProvider, flowProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers. Its
   * parameter order must stay in step with the PairingPresenter constructor, because both this
   * method and get() pass arguments purely by position.
   */
  public static PairingPresenter newInstance(BluetoothUtils bluetoothUtils,
      WirelessSearcher wirelessSearcher, BluetoothStatusReceiver bluetoothStatusReceiver,
      Cardreaders cardreaders, CardReaderListeners cardReaderListeners,
      CardReaderMessages cardReaderMessages, CardReaderOracle cardReaderOracle, Clock clock,
      Res res, BleEventLogFilter bleEventLogFilter, PairingScope.Runner runner,
      ReaderUiEventSink readerUiEventSink, MainThread mainThread,
      boolean waitForAdditionalReaders, CardData.ReaderType readerType,
      ActivityVisibilityPresenter activityVisibilityPresenter,
      ApiReaderSettingsController apiReaderSettingsController, Flow flow) {
    return new PairingPresenter(bluetoothUtils, wirelessSearcher, bluetoothStatusReceiver,
        cardreaders, cardReaderListeners, cardReaderMessages, cardReaderOracle, clock, res,
        bleEventLogFilter, runner, readerUiEventSink, mainThread, waitForAdditionalReaders,
        readerType, activityVisibilityPresenter, apiReaderSettingsController, flow);
  }
}
