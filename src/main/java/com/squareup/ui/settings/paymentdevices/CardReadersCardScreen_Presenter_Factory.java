/*
 * Dagger factory for CardReadersCardScreen.Presenter. It holds one provider per constructor
 * argument and builds a fresh Presenter on each get() call. It draws a value from every provider
 * and passes them to newInstance in the constructor's parameter order.
 */
package com.squareup.ui.settings.paymentdevices;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class CardReadersCardScreen_Presenter_Factory implements Factory<CardReadersCardScreen.Presenter> {
  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  /**
   * The argument order here must match the order used by create and newInstance.
   */
  public CardReadersCardScreen_Presenter_Factory(
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<Flow> flowProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider) {
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.cardReaderPowerMonitorProvider = cardReaderPowerMonitorProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
    this.flowProvider = flowProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
  }

  @Override
  public CardReadersCardScreen.Presenter get() {
    return newInstance(
        bluetoothUtilsProvider.get(),
        cardReaderPowerMonitorProvider.get(),
        cardReaderOracleProvider.get(),
        resProvider.get(),
        featuresProvider.get(),
        flowProvider.get(),
        apiReaderSettingsControllerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static CardReadersCardScreen_Presenter_Factory create(
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<Flow> flowProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider) {
    return new CardReadersCardScreen_Presenter_Factory(
        bluetoothUtilsProvider,
        cardReaderPowerMonitorProvider,
        cardReaderOracleProvider,
        resProvider,
        featuresProvider,
        flowProvider,
        apiReaderSettingsControllerProvider);
  }

  /**
   * Builds a Presenter directly from ready values, bypassing the providers, in the same argument
   * order as the Presenter constructor.
   */
  public static CardReadersCardScreen.Presenter newInstance(
      BluetoothUtils bluetoothUtils,
      CardReaderPowerMonitor cardReaderPowerMonitor,
      CardReaderOracle cardReaderOracle,
      Res res,
      Features features,
      Flow flow,
      ApiReaderSettingsController apiReaderSettingsController) {
    return new CardReadersCardScreen.Presenter(
        bluetoothUtils,
        cardReaderPowerMonitor,
        cardReaderOracle,
        res,
        features,
        flow,
        apiReaderSettingsController);
  }
}
