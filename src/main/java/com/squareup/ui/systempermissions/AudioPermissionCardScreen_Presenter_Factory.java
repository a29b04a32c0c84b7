/*
 * Factory for AudioPermissionCardScreen.Presenter that holds six providers, one per constructor
 * parameter. Each get call pulls one value from every provider and passes them in constructor
 * order, so a new presenter is made per call. create wraps a set of providers, and newInstance
 * takes plain instances.
 */
package com.squareup.ui.systempermissions;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class AudioPermissionCardScreen_Presenter_Factory implements Factory<AudioPermissionCardScreen.Presenter> {
  /**
   * The presenter uses CardReaderHubUtils only inside its permission listener and does not store
   * it as a field.
   */
  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Res> resProvider;

  private final Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  public AudioPermissionCardScreen_Presenter_Factory(
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider, Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider,
      Provider<TutorialCore> tutorialCoreProvider) {
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.systemPermissionsPresenterProvider = systemPermissionsPresenterProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
  }

  @Override
  public AudioPermissionCardScreen.Presenter get() {
    // Order must track the Presenter constructor: hub utils, oracle, flow, res, permissions
    // presenter, tutorial core. All six types differ, so a misordered argument fails to compile
    // rather than passing silently.
    return newInstance(cardReaderHubUtilsProvider.get(), cardReaderOracleProvider.get(), flowProvider.get(), resProvider.get(), systemPermissionsPresenterProvider.get(), tutorialCoreProvider.get());
  }

  public static AudioPermissionCardScreen_Presenter_Factory create(
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider, Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider,
      Provider<TutorialCore> tutorialCoreProvider) {
    return new AudioPermissionCardScreen_Presenter_Factory(cardReaderHubUtilsProvider, cardReaderOracleProvider, flowProvider, resProvider, systemPermissionsPresenterProvider, tutorialCoreProvider);
  }

  /**
   * Builds a presenter from ready instances without providers.
   */
  public static AudioPermissionCardScreen.Presenter newInstance(
      CardReaderHubUtils cardReaderHubUtils, CardReaderOracle cardReaderOracle, Flow flow,
      Res res, SystemPermissionsPresenter systemPermissionsPresenter, TutorialCore tutorialCore) {
    return new AudioPermissionCardScreen.Presenter(cardReaderHubUtils, cardReaderOracle, flow, res, systemPermissionsPresenter, tutorialCore);
  }
}
