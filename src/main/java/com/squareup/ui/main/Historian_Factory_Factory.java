/*
 * Builds Historian.Factory objects for Dagger from eighteen stored providers. The constructor and
 * create only keep the providers, so nothing is resolved until get() runs. Each get() call
 * resolves fourteen dependencies at once. It wraps four others in memoizing Lazy handles: the
 * intent parser, lock screen monitor, X2 seller screen runner and redirect pipeline decorator. It
 * then passes all of them by position through newInstance to the Historian.Factory constructor.
 * The argument order in get(), newInstance and that constructor must stay in step, because
 * parameters are matched by position and not by name.
 */
package com.squareup.ui.main;

import com.squareup.api.ApiTransactionController;
import com.squareup.api.salesreport.SalesReportDetailLevelHolder;
import com.squareup.flowlegacy.ScreenChangeLedgerManager;
import com.squareup.jail.JailScreenProvider;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.navigation.ScreenNavigationLogger;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.ui.LockScreenMonitor;
import com.squareup.settings.server.Features;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Historian_Factory_Factory implements Factory<Historian.Factory> {
  /**
   * The fields are read only inside get(). They are stored unresolved, so creating this factory
   * does not instantiate any dependency.
   */
  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<IntentParser> intentParserProvider;

  /**
   * This provider is only ever handed to DoubleCheck.lazy, as are the intent parser, X2 runner and
   * redirect decorator providers. So its get() runs at most once for each Historian.Factory built,
   * on the first Lazy.get().
   */
  private final Provider<LockScreenMonitor> lockScreenMonitorProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<ScreenChangeLedgerManager> screenChangeLedgerManagerProvider;

  private final Provider<PosContainer.RedirectPipelineDecorator> redirectPipelineDecoratorProvider;

  private final Provider<ScreenNavigationLogger> screenNavigationLoggerProvider;

  /**
   * Transaction is resolved on every get(), so each new Historian.Factory receives whatever
   * instance this provider returns at that moment.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<JailKeeper> jailKeeperProvider;

  private final Provider<JailScreenProvider> jailScreenProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

  private final Provider<Home> homeProvider;

  private final Provider<SalesReportDetailLevelHolder> salesReportDetailLevelHolderProvider;

  private final Provider<MainActivityLoaded> mainActivityLoadedProvider;

  /**
   * Only assigns fields; no Provider.get() or DoubleCheck.lazy call happens here, so a null
   * provider is not noticed until get() uses it.
   */
  public Historian_Factory_Factory(
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<IntentParser> intentParserProvider,
      Provider<LockScreenMonitor> lockScreenMonitorProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<ScreenChangeLedgerManager> screenChangeLedgerManagerProvider,
      Provider<PosContainer.RedirectPipelineDecorator> redirectPipelineDecoratorProvider,
      Provider<ScreenNavigationLogger> screenNavigationLoggerProvider,
      Provider<Transaction> transactionProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<Features> featuresProvider,
      Provider<JailKeeper> jailKeeperProvider,
      Provider<JailScreenProvider> jailScreenProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider,
      Provider<Home> homeProvider,
      Provider<SalesReportDetailLevelHolder> salesReportDetailLevelHolderProvider,
      Provider<MainActivityLoaded> mainActivityLoadedProvider) {
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.intentParserProvider = intentParserProvider;
    this.lockScreenMonitorProvider = lockScreenMonitorProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.screenChangeLedgerManagerProvider = screenChangeLedgerManagerProvider;
    this.redirectPipelineDecoratorProvider = redirectPipelineDecoratorProvider;
    this.screenNavigationLoggerProvider = screenNavigationLoggerProvider;
    this.transactionProvider = transactionProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.featuresProvider = featuresProvider;
    this.jailKeeperProvider = jailKeeperProvider;
    this.jailScreenProvider = jailScreenProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.systemPermissionsPresenterProvider = systemPermissionsPresenterProvider;
    this.homeProvider = homeProvider;
    this.salesReportDetailLevelHolderProvider = salesReportDetailLevelHolderProvider;
    this.mainActivityLoadedProvider = mainActivityLoadedProvider;
  }

  /**
   * Builds a new Historian.Factory on every call; this class keeps no reference to earlier results
   * and does no caching of its own.
   */
  @Override
  public Historian.Factory get() {
    // DoubleCheck.lazy returns a thread-safe Lazy that calls its provider once and then reuses the
    // value, so those four dependencies are created only when Historian.Factory first asks for
    // them. The other fourteen providers are called right here in argument order, and if one
    // throws, the later ones are skipped and no factory is returned.
    return newInstance(
        apiTransactionControllerProvider.get(),
        DoubleCheck.lazy(intentParserProvider),
        DoubleCheck.lazy(lockScreenMonitorProvider),
        DoubleCheck.lazy(x2ScreenRunnerProvider),
        screenChangeLedgerManagerProvider.get(),
        DoubleCheck.lazy(redirectPipelineDecoratorProvider),
        screenNavigationLoggerProvider.get(),
        transactionProvider.get(),
        transactionMetricsProvider.get(),
        featuresProvider.get(),
        jailKeeperProvider.get(),
        jailScreenProvider.get(),
        passcodeEmployeeManagementProvider.get(),
        permissionGatekeeperProvider.get(),
        systemPermissionsPresenterProvider.get(),
        homeProvider.get(),
        salesReportDetailLevelHolderProvider.get(),
        mainActivityLoadedProvider.get());
  }

  /**
   * Static entry point that is the same as calling the constructor; it does no checking, so bad
   * providers surface only when get() is called.
   */
  public static Historian_Factory_Factory create(
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<IntentParser> intentParserProvider,
      Provider<LockScreenMonitor> lockScreenMonitorProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<ScreenChangeLedgerManager> screenChangeLedgerManagerProvider,
      Provider<PosContainer.RedirectPipelineDecorator> redirectPipelineDecoratorProvider,
      Provider<ScreenNavigationLogger> screenNavigationLoggerProvider,
      Provider<Transaction> transactionProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<Features> featuresProvider,
      Provider<JailKeeper> jailKeeperProvider,
      Provider<JailScreenProvider> jailScreenProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider,
      Provider<Home> homeProvider,
      Provider<SalesReportDetailLevelHolder> salesReportDetailLevelHolderProvider,
      Provider<MainActivityLoaded> mainActivityLoadedProvider) {
    return new Historian_Factory_Factory(apiTransactionControllerProvider, intentParserProvider, lockScreenMonitorProvider, x2ScreenRunnerProvider, screenChangeLedgerManagerProvider, redirectPipelineDecoratorProvider, screenNavigationLoggerProvider, transactionProvider, transactionMetricsProvider, featuresProvider, jailKeeperProvider, jailScreenProvider, passcodeEmployeeManagementProvider, permissionGatekeeperProvider, systemPermissionsPresenterProvider, homeProvider, salesReportDetailLevelHolderProvider, mainActivityLoadedProvider);
  }

  /**
   * Takes resolved values and Lazy handles instead of providers, so a Historian.Factory can be
   * built without any provider. get() goes through it, which keeps a single call site of the
   * Historian.Factory constructor in this class.
   */
  public static Historian.Factory newInstance(ApiTransactionController apiTransactionController,
      Lazy<IntentParser> intentParser, Lazy<LockScreenMonitor> lockScreenMonitor,
      Lazy<MaybeX2SellerScreenRunner> x2ScreenRunner,
      ScreenChangeLedgerManager screenChangeLedgerManager,
      Lazy<PosContainer.RedirectPipelineDecorator> redirectPipelineDecorator,
      ScreenNavigationLogger screenNavigationLogger, Transaction transaction,
      TransactionMetrics transactionMetrics, Features features, JailKeeper jailKeeper,
      JailScreenProvider jailScreenProvider,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      PermissionGatekeeper permissionGatekeeper,
      SystemPermissionsPresenter systemPermissionsPresenter, Home home,
      SalesReportDetailLevelHolder salesReportDetailLevelHolder,
      MainActivityLoaded mainActivityLoaded) {
    // Historian.Factory receives the Lazy handles themselves, not their values, so the four
    // deferred dependencies stay unresolved until that class calls Lazy.get().
    return new Historian.Factory(apiTransactionController, intentParser, lockScreenMonitor, x2ScreenRunner, screenChangeLedgerManager, redirectPipelineDecorator, screenNavigationLogger, transaction, transactionMetrics, features, jailKeeper, jailScreenProvider, passcodeEmployeeManagement, permissionGatekeeper, systemPermissionsPresenter, home, salesReportDetailLevelHolder, mainActivityLoaded);
  }
}
