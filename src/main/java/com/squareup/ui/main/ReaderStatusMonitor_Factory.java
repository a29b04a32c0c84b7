/*
 * Builds a ReaderStatusMonitor from nine providers, taking a current value from each on every
 * get(). Flow is the exception: its provider is wrapped with DoubleCheck.lazy, so Flow is fetched
 * only when the monitor first calls flow.get(), and that value is then reused by that monitor.
 * create() builds the factory, and newInstance() builds a monitor from values that are already
 * resolved.
 */
package com.squareup.ui.main;

import android.app.Application;

import com.squareup.analytics.Analytics;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ReaderStatusMonitor_Factory implements Factory<ReaderStatusMonitor> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<BadBus> badBusProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<PosContainer> posContainerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Parameter order here, in create() and in newInstance() matches the ReaderStatusMonitor
   * constructor. All are positional, so they must change together when a dependency is added or
   * reordered.
   */
  public ReaderStatusMonitor_Factory(Provider<Analytics> analyticsProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<BadBus> badBusProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Features> featuresProvider,
      Provider<Flow> flowProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<Application> applicationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.badBusProvider = badBusProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.featuresProvider = featuresProvider;
    this.flowProvider = flowProvider;
    this.posContainerProvider = posContainerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReaderStatusMonitor get() {
    // Each call makes a new monitor with its own Lazy around flowProvider, and every other
    // dependency is taken from its provider at this moment.
    return newInstance(analyticsProvider.get(), apiReaderSettingsControllerProvider.get(), badBusProvider.get(), cardReaderHubUtilsProvider.get(), cardReaderOracleProvider.get(), featuresProvider.get(), DoubleCheck.lazy(flowProvider), posContainerProvider.get(), applicationProvider.get());
  }

  public static ReaderStatusMonitor_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<BadBus> badBusProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Features> featuresProvider,
      Provider<Flow> flowProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<Application> applicationProvider) {
    // Plain construction, and none of the providers is invoked here.
    return new ReaderStatusMonitor_Factory(analyticsProvider, apiReaderSettingsControllerProvider, badBusProvider, cardReaderHubUtilsProvider, cardReaderOracleProvider, featuresProvider, flowProvider, posContainerProvider, applicationProvider);
  }

  public static ReaderStatusMonitor newInstance(Analytics analytics,
      ApiReaderSettingsController apiReaderSettingsController, BadBus badBus,
      CardReaderHubUtils cardReaderHubUtils, CardReaderOracle cardReaderOracle, Features features,
      Lazy<Flow> flow, PosContainer posContainer, Application application) {
    // Lets a caller pass resolved values, with Flow given as any Lazy the caller chooses.
    return new ReaderStatusMonitor(analytics, apiReaderSettingsController, badBus, cardReaderHubUtils, cardReaderOracle, features, flow, posContainer, application);
  }
}
