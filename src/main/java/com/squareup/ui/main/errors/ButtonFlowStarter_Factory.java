/*
 * Builds ButtonFlowStarter instances from one Provider per constructor dependency. The constructor
 * and create both just store the thirteen providers; get asks every provider for a value each time
 * and passes the values to newInstance, which calls the ButtonFlowStarter constructor. Whether the
 * same collaborator objects are shared across instances therefore depends entirely on the
 * providers supplied. newInstance is public while the ButtonFlowStarter constructor is
 * package-private, so code outside this package can build one through here.
 */
package com.squareup.ui.main.errors;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.NfcProcessorInterface;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.BrowserLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ButtonFlowStarter_Factory implements Factory<ButtonFlowStarter> {
  /**
   * One provider per ButtonFlowStarter dependency, declared in the same order as that class's
   * constructor parameters; none is read until get is called.
   */
  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<NfcProcessorInterface> nfcProcessorProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<PosContainer> posContainerProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<ReaderStatusMonitor> readerMonitorProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<OnboardingDiverter> onboardingDiverterProvider;

  private final Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider;

  private final Provider<BrowserLauncher> browserLauncherProvider;

  /**
   * Only stores the providers; no dependency is fetched and no ButtonFlowStarter is created here,
   * so a failing provider surfaces on the first get call.
   */
  public ButtonFlowStarter_Factory(
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<NfcProcessorInterface> nfcProcessorProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<Flow> flowProvider,
      Provider<ReaderStatusMonitor> readerMonitorProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<Transaction> transactionProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<BrowserLauncher> browserLauncherProvider) {
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.posContainerProvider = posContainerProvider;
    this.flowProvider = flowProvider;
    this.readerMonitorProvider = readerMonitorProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.transactionProvider = transactionProvider;
    this.settingsProvider = settingsProvider;
    this.onboardingDiverterProvider = onboardingDiverterProvider;
    this.paymentProcessingEventSinkProvider = paymentProcessingEventSinkProvider;
    this.browserLauncherProvider = browserLauncherProvider;
  }

  /**
   * Each call fetches a fresh value from all thirteen providers and returns a new
   * ButtonFlowStarter, so two calls give two distinct instances even if the providers hand back
   * the same collaborators; values are passed in the constructor's parameter order.
   */
  @Override public ButtonFlowStarter get() {
    return newInstance(apiReaderSettingsControllerProvider.get(),
        apiTransactionStateProvider.get(), nfcProcessorProvider.get(),
        permissionGatekeeperProvider.get(), posContainerProvider.get(), flowProvider.get(),
        readerMonitorProvider.get(), tenderStarterProvider.get(),
        transactionProvider.get(), settingsProvider.get(), onboardingDiverterProvider.get(),
        paymentProcessingEventSinkProvider.get(), browserLauncherProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same providers in the same order and
   * returns a new factory wrapping them.
   */
  public static ButtonFlowStarter_Factory create(
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<NfcProcessorInterface> nfcProcessorProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<PosContainer> posContainerProvider, Provider<Flow> flowProvider,
      Provider<ReaderStatusMonitor> readerMonitorProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<Transaction> transactionProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<BrowserLauncher> browserLauncherProvider) {
    return new ButtonFlowStarter_Factory(apiReaderSettingsControllerProvider,
        apiTransactionStateProvider, nfcProcessorProvider, permissionGatekeeperProvider,
        posContainerProvider, flowProvider, readerMonitorProvider,
        tenderStarterProvider, transactionProvider, settingsProvider,
        onboardingDiverterProvider, paymentProcessingEventSinkProvider,
        browserLauncherProvider);
  }

  /**
   * Builds a ButtonFlowStarter directly from already-resolved dependencies, skipping the
   * providers; it is the single place that calls the package-private constructor, and get
   * delegates to it.
   */
  public static ButtonFlowStarter newInstance(
      ApiReaderSettingsController apiReaderSettingsController,
      ApiTransactionState apiTransactionState,
      NfcProcessorInterface nfcProcessor,
      PermissionGatekeeper permissionGatekeeper,
      PosContainer posContainer,
      Flow flow,
      ReaderStatusMonitor readerMonitor,
      TenderStarter tenderStarter,
      Transaction transaction,
      AccountStatusSettings settings,
      OnboardingDiverter onboardingDiverter,
      PaymentProcessingEventSink paymentProcessingEventSink,
      BrowserLauncher browserLauncher) {
    return new ButtonFlowStarter(apiReaderSettingsController, apiTransactionState,
        nfcProcessor, permissionGatekeeper, posContainer, flow, readerMonitor,
        tenderStarter, transaction, settings, onboardingDiverter,
        paymentProcessingEventSink, browserLauncher);
  }
}
