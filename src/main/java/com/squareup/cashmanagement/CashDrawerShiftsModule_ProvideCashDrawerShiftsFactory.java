/*
 * Dagger factory for CashDrawerShiftsModule.provideCashDrawerShifts. It holds one provider for
 * each of the module method's thirteen parameters. get() resolves all of them in parameter order
 * and passes them to the static provideCashDrawerShifts, which calls the module and rejects a null
 * result. create() only wraps the providers, so no dependency, including the store and the cash
 * management service, is resolved before the first get(). The factory caches nothing, so every
 * get() yields a new manager unless scoping is applied around it.
 */
package com.squareup.cashmanagement;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.BundleKey;
import com.squareup.analytics.Analytics;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.server.cashmanagement.CashManagementService;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Declared as a Factory of the CashDrawerShiftManager interface, so the graph sees that type
 * rather than RealCashDrawerShiftManager.
 */
public final class CashDrawerShiftsModule_ProvideCashDrawerShiftsFactory implements Factory<CashDrawerShiftManager> {
  private final Provider<RealTaskQueuer> queuerProvider;

  private final Provider<Executor> fileExecutorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CashDrawerShiftStore> cashDrawerShiftStoreProvider;

  /**
   * Which Boolean preference this yields is decided by the binding passed in; nothing in this
   * class distinguishes it from other Preference<Boolean> bindings.
   */
  private final Provider<Preference<Boolean>> hasCashDrawerDataPreferenceProvider;

  private final Provider<CashManagementService> cashManagementServiceProvider;

  /**
   * A plain String provider; the token it returns depends entirely on the binding supplied when
   * the factory is created.
   */
  private final Provider<String> deviceAndUserTokenProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<BundleKey<CashDrawerShift>> cashDrawerShiftBundleKeyProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<CashManagementSettings> cashManagementSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CashDrawerShiftReportPrintingDispatcher> cashDrawerShiftReportPrintingDispatcherProvider;

  /**
   * Stores the providers without calling them or checking them for null. Any of them may be lazy
   * or scoped.
   */
  public CashDrawerShiftsModule_ProvideCashDrawerShiftsFactory(
      Provider<RealTaskQueuer> queuerProvider, Provider<Executor> fileExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CashDrawerShiftStore> cashDrawerShiftStoreProvider,
      Provider<Preference<Boolean>> hasCashDrawerDataPreferenceProvider,
      Provider<CashManagementService> cashManagementServiceProvider,
      Provider<String> deviceAndUserTokenProvider, Provider<CurrencyCode> currencyCodeProvider,
      Provider<BundleKey<CashDrawerShift>> cashDrawerShiftBundleKeyProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<CashManagementSettings> cashManagementSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CashDrawerShiftReportPrintingDispatcher> cashDrawerShiftReportPrintingDispatcherProvider) {
    this.queuerProvider = queuerProvider;
    this.fileExecutorProvider = fileExecutorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.cashDrawerShiftStoreProvider = cashDrawerShiftStoreProvider;
    this.hasCashDrawerDataPreferenceProvider = hasCashDrawerDataPreferenceProvider;
    this.cashManagementServiceProvider = cashManagementServiceProvider;
    this.deviceAndUserTokenProvider = deviceAndUserTokenProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.cashDrawerShiftBundleKeyProvider = cashDrawerShiftBundleKeyProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.cashManagementSettingsProvider = cashManagementSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.cashDrawerShiftReportPrintingDispatcherProvider =
        cashDrawerShiftReportPrintingDispatcherProvider;
  }

  @Override
  public CashDrawerShiftManager get() {
    // Each provider's get() runs once per call, in argument order. Unscoped dependencies are
    // therefore created afresh every time, and a provider that throws aborts the call before the
    // module method runs.
    return provideCashDrawerShifts(queuerProvider.get(), fileExecutorProvider.get(),
        mainThreadProvider.get(), cashDrawerShiftStoreProvider.get(),
        hasCashDrawerDataPreferenceProvider.get(), cashManagementServiceProvider.get(),
        deviceAndUserTokenProvider.get(), currencyCodeProvider.get(),
        cashDrawerShiftBundleKeyProvider.get(), employeeManagementProvider.get(),
        cashManagementSettingsProvider.get(), analyticsProvider.get(),
        cashDrawerShiftReportPrintingDispatcherProvider.get());
  }

  /**
   * Static wrapper used by the graph. It resolves nothing; a null provider fails only later, when
   * get() dereferences it.
   */
  public static CashDrawerShiftsModule_ProvideCashDrawerShiftsFactory create(
      Provider<RealTaskQueuer> queuerProvider, Provider<Executor> fileExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CashDrawerShiftStore> cashDrawerShiftStoreProvider,
      Provider<Preference<Boolean>> hasCashDrawerDataPreferenceProvider,
      Provider<CashManagementService> cashManagementServiceProvider,
      Provider<String> deviceAndUserTokenProvider, Provider<CurrencyCode> currencyCodeProvider,
      Provider<BundleKey<CashDrawerShift>> cashDrawerShiftBundleKeyProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<CashManagementSettings> cashManagementSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CashDrawerShiftReportPrintingDispatcher> cashDrawerShiftReportPrintingDispatcherProvider) {
    return new CashDrawerShiftsModule_ProvideCashDrawerShiftsFactory(queuerProvider,
        fileExecutorProvider, mainThreadProvider, cashDrawerShiftStoreProvider,
        hasCashDrawerDataPreferenceProvider, cashManagementServiceProvider,
        deviceAndUserTokenProvider, currencyCodeProvider, cashDrawerShiftBundleKeyProvider,
        employeeManagementProvider, cashManagementSettingsProvider, analyticsProvider,
        cashDrawerShiftReportPrintingDispatcherProvider);
  }

  /**
   * Lets callers that already hold all thirteen dependencies build the manager without providers,
   * with the same null check as get().
   */
  public static CashDrawerShiftManager provideCashDrawerShifts(RealTaskQueuer queuer,
      Executor fileExecutor, MainThread mainThread, CashDrawerShiftStore cashDrawerShiftStore,
      Preference<Boolean> hasCashDrawerDataPreference,
      CashManagementService cashManagementService, String deviceAndUserToken,
      CurrencyCode currencyCode, BundleKey<CashDrawerShift> cashDrawerShiftBundleKey,
      EmployeeManagement employeeManagement, CashManagementSettings cashManagementSettings,
      Analytics analytics,
      CashDrawerShiftReportPrintingDispatcher cashDrawerShiftReportPrintingDispatcher) {
    // The module method is not @Nullable, so a null return fails here at once with a
    // NullPointerException carrying this message, instead of passing null into the graph.
    return Preconditions.checkNotNull(
        CashDrawerShiftsModule.provideCashDrawerShifts(queuer, fileExecutor, mainThread,
            cashDrawerShiftStore, hasCashDrawerDataPreference, cashManagementService,
            deviceAndUserToken, currencyCode, cashDrawerShiftBundleKey, employeeManagement,
            cashManagementSettings, analytics, cashDrawerShiftReportPrintingDispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
