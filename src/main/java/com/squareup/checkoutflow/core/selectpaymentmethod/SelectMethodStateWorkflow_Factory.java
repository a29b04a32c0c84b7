/*
 * Builds SelectMethodStateWorkflow objects for Dagger from fifteen javax.inject Provider
 * instances, one per constructor argument. The constructor, or the static create, only stores the
 * providers and resolves none of them. Each get() call then asks every provider for a value and
 * passes the values through newInstance into the workflow constructor. Because resolving happens
 * on each get() call, whether two workflows share a dependency depends on how each provider is
 * bound, not on this class. Code that already holds the dependencies can call newInstance and skip
 * the providers entirely.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashStateProvider;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissionworkflow.PermissionWorkflow;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.UserInteraction;
import com.squareup.util.Device;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which is itself a Provider, so an instance can be passed
 * wherever a Provider of SelectMethodStateWorkflow is expected.
 */
public final class SelectMethodStateWorkflow_Factory implements Factory<SelectMethodStateWorkflow> {
  /**
   * Supplies an rx-preferences Preference over a set of strings; the workflow receives the
   * Preference object itself, a handle it can read or write later, rather than a snapshot of the
   * stored value.
   */
  private final Provider<Preference<Set<String>>> preferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<PermissionWorkflow> permissionWorkflowProvider;

  /**
   * Resolving this provider may also build a SelectMethodWorkflowRenderer, since the screen-data
   * renderer's constructor takes one (see SelectMethodWorkflowScreenDataRenderer_Factory).
   */
  private final Provider<SelectMethodWorkflowScreenDataRenderer> selectMethodWorkflowScreenDataRendererProvider;

  private final Provider<SelectMethodScreensFactory> selectMethodScreensFactoryProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<UserInteraction> userInteractionProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  /**
   * Named like a state provider but holds a Provider of PayWithCashStateProvider, so get() yields
   * that provider object, not a state value.
   */
  private final Provider<PayWithCashStateProvider> payWithCashStateProvider;

  /**
   * Stores each provider as given; none is called or null-checked here, so a null provider only
   * fails later, when get() dereferences it.
   */
  public SelectMethodStateWorkflow_Factory(Provider<Preference<Set<String>>> preferenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Device> deviceProvider,
      Provider<Features> featuresProvider, Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<PermissionWorkflow> permissionWorkflowProvider,
      Provider<SelectMethodWorkflowScreenDataRenderer> selectMethodWorkflowScreenDataRendererProvider,
      Provider<SelectMethodScreensFactory> selectMethodScreensFactoryProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<PayWithCashStateProvider> payWithCashStateProvider) {
    // The providers are the factory's only state, so one factory can serve any number of get()
    // calls.
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.permissionWorkflowProvider = permissionWorkflowProvider;
    this.selectMethodWorkflowScreenDataRendererProvider = selectMethodWorkflowScreenDataRendererProvider;
    this.selectMethodScreensFactoryProvider = selectMethodScreensFactoryProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.payWithCashStateProvider = payWithCashStateProvider;
  }

  @Override
  public SelectMethodStateWorkflow get() {
    // Calls each provider once per invocation, in the same order as newInstance's parameters, and
    // returns a new workflow every time; an exception thrown by any provider propagates and no
    // workflow is created.
    return newInstance(preferenceProvider.get(), analyticsProvider.get(),
        checkoutInformationEventLoggerProvider.get(), connectivityMonitorProvider.get(), deviceProvider.get(), featuresProvider.get(), offlineModeMonitorProvider.get(), permissionWorkflowProvider.get(), selectMethodWorkflowScreenDataRendererProvider.get(), selectMethodScreensFactoryProvider.get(), accountStatusSettingsProvider.get(), userInteractionProvider.get(), employeeManagementProvider.get(), tutorialCoreProvider.get(), payWithCashStateProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SelectMethodStateWorkflow_Factory create(
      Provider<Preference<Set<String>>> preferenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Device> deviceProvider,
      Provider<Features> featuresProvider, Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<PermissionWorkflow> permissionWorkflowProvider,
      Provider<SelectMethodWorkflowScreenDataRenderer> selectMethodWorkflowScreenDataRendererProvider,
      Provider<SelectMethodScreensFactory> selectMethodScreensFactoryProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<PayWithCashStateProvider> payWithCashStateProvider) {
    return new SelectMethodStateWorkflow_Factory(preferenceProvider, analyticsProvider, checkoutInformationEventLoggerProvider, connectivityMonitorProvider, deviceProvider, featuresProvider, offlineModeMonitorProvider, permissionWorkflowProvider, selectMethodWorkflowScreenDataRendererProvider, selectMethodScreensFactoryProvider, accountStatusSettingsProvider, userInteractionProvider, employeeManagementProvider, tutorialCoreProvider, payWithCashStateProvider);
  }

  /**
   * Builds the workflow from already-resolved dependencies, with no providers involved; the
   * parameter order mirrors the SelectMethodStateWorkflow constructor.
   */
  public static SelectMethodStateWorkflow newInstance(
      Preference<Set<String>> preference, Analytics analytics,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      ConnectivityMonitor connectivityMonitor, Device device, Features features,
      OfflineModeMonitor offlineModeMonitor, PermissionWorkflow permissionWorkflow,
      SelectMethodWorkflowScreenDataRenderer selectMethodWorkflowScreenDataRenderer,
      SelectMethodScreensFactory selectMethodScreensFactory,
      AccountStatusSettings accountStatusSettings, UserInteraction userInteraction,
      EmployeeManagement employeeManagement, TutorialCore tutorialCore,
      PayWithCashStateProvider payWithCashStateProvider) {
    // Arguments pass through by position, so adding or reordering a dependency means changing this
    // call, get(), create and the constructor together.
    return new SelectMethodStateWorkflow(preference, analytics, checkoutInformationEventLogger,
        connectivityMonitor, device, features, offlineModeMonitor, permissionWorkflow, selectMethodWorkflowScreenDataRenderer, selectMethodScreensFactory, accountStatusSettings, userInteraction, employeeManagement, tutorialCore, payWithCashStateProvider);
  }
}
