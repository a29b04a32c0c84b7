/*
 * Dagger module for the logged-in graph that includes a list of feature modules and adds its own
 * bindings. The @Binds methods map an interface or base type straight to an injected
 * implementation without a wrapper. The static @Provides methods build executors, Gson-backed
 * bundle keys, a server clock, a locale override factory, a flag-selected TenderInEdit and a task
 * injector. Each @Provides method has a generated factory that calls back into it and rejects a
 * null result.
 */
package com.squareup;

import android.app.Application;

import com.squareup.account.LoggedInAccountModule;
import com.squareup.account.ServerClock;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.autocapture.AutoCaptureControlAlarm;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.buyer.language.BuyerLanguageSelectionLoggedInModule;
import com.squareup.connectedperipherals.ConnectedPeripheralsModule;
import com.squareup.crm.RolodexModule;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.gson.WireGson;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.logging.RemoteLogger;
import com.squareup.merchantimages.MerchantImagesModule;
import com.squareup.money.CurrencyMoneyModule;
import com.squareup.orderentry.SwitchEmployeesSettingsModule;
import com.squareup.payment.AlwaysTenderInEdit;
import com.squareup.payment.HoldsCouponsModule;
import com.squareup.payment.LegacyTenderInEdit;
import com.squareup.payment.NonForwardedPendingTransactionsCounter;
import com.squareup.payment.PaymentModule;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.ledger.TransactionLedgerModule;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.permissions.EmployeeManagementModule;
import com.squareup.permissions.PasscodesSettingsModule;
import com.squareup.prices.DiscountRulesLibraryCursor;
import com.squareup.print.PrintModule;
import com.squareup.print.RegisterPrintModule;
import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.queue.QueueModule;
import com.squareup.queue.RetrofitTaskInjector;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.receipt.ReceiptPrinterModule;
import com.squareup.requestingbusinessaddress.RequestingBusinessAddressModule;
import com.squareup.safetynet.SafetyNetModule;
import com.squareup.salesreport.print.SalesReportPrintModule;
import com.squareup.settings.LoggedInSettingsModule;
import com.squareup.settings.UserDirectoryModule;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.FeesEditor;
import com.squareup.settings.server.RealFeesEditor;
import com.squareup.shared.catalog.utils.DiscountBundle;
import com.squareup.thread.executor.Executors;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.transactionhistory.TransactionHistoryModule;
import com.squareup.ui.RealUserInteraction;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.cart.CartEntryModule;
import com.squareup.ui.main.Es1TransactionMetrics;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.util.Clock;

import dagger.Binds;
import dagger.Provides;

import java.util.Locale;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.com.squareup.tape.TaskInjector;

@dagger.Module(includes = {
    BuyerLanguageSelectionLoggedInModule.class,
    CartEntryModule.class,
    ConnectedPeripheralsModule.class,
    CurrencyMoneyModule.class,
    EmployeeManagementModule.class,
    LoggedInAccountModule.class,
    LoggedInSettingsModule.class,
    PaymentModule.class,
    PrintModule.class,
    QueueModule.class,
    RegisterPrintModule.class,
    SafetyNetModule.class,
    SalesReportPrintModule.class,
    SwitchEmployeesSettingsModule.class,
    TransactionHistoryModule.class,
    TransactionLedgerModule.LoggedIn.class,
    HoldsCouponsModule.class,
    PasscodesSettingsModule.class,
    ReceiptPrinterModule.class,
    RequestingBusinessAddressModule.class,
    MerchantImagesModule.class,
    RolodexModule.class,
    UserDirectoryModule.class
})
public abstract class CommonLoggedInModule {

  // Requests for NonForwardedPendingTransactionsCounter receive the PendingTransactionsStore
  // instance itself.
  @Binds abstract NonForwardedPendingTransactionsCounter provideNonForwardedPendingPaymentsCounter(
      PendingTransactionsStore pendingTransactionsStore);

  @Binds abstract LoggedInScopeNotifier bindLoggedInScopeNotifier(LoggedInScopeRunner impl);

  // The @ForScope(LoggedInScope.class) qualifier keeps this executor separate from the unqualified
  // StoppableSerialExecutor binding below. Injection points must carry the same qualifier to
  // receive the executor from Executors.stoppableMainThreadExecutor().
  @ForScope(LoggedInScope.class)
  @Provides static StoppableSerialExecutor providesLoggedInExecutor() {
    return Executors.stoppableMainThreadExecutor();
  }

  // Unqualified and unscoped, so each injection runs this method again. The name "AutoCapture" and
  // the other two arguments are passed to Executors exactly as written.
  @Provides static StoppableSerialExecutor provideAutoCaptureExecutor() {
    return Executors.stoppableNamedThreadExecutor("AutoCapture", 10, true);
  }

  // Returns a shared constant instead of building an alarm, so every injection gets the same
  // object.
  @Provides static AutoCaptureControlAlarm provideAutoCaptureControlAlarm() {
    return AutoCaptureControlAlarm.REAL_AUTO_CAPTURE_CONTROL_ALARM;
  }

  // Uses the unqualified Gson to serialize BillHistoryId as JSON under the literal name "bill".
  // The cash-drawer-shift key below uses the @WireGson Gson instead.
  @Provides static BundleKey<BillHistoryId> provideBillIdKey(Gson gson) {
    return BundleKey.json(gson, "bill", BillHistoryId.class);
  }

  @Provides
  public static DiscountRulesLibraryCursor.Factory provideDiscountRulesLibraryFactory() {
    return new DiscountRulesLibraryCursor.Factory();
  }

  @Provides
  public static DiscountBundle.Factory provideDiscountBundleFactory() {
    return new DiscountBundle.Factory();
  }

  // Reads the offset from serverTimeMinusElapsedRealtime() once, when this binding is built. It
  // passes that value to the ServerClock constructor together with the local clock and the remote
  // logger.
  @Provides static ServerClock provideServerClock(PersistentAccountStatusService service,
      Clock clock, RemoteLogger remoteLogger) {
    return new ServerClock(service.serverTimeMinusElapsedRealtime(), clock, remoteLogger);
  }

  @Binds abstract FeesEditor provideTaxEditor(RealFeesEditor realTaxEditor);

  // Requires the @WireGson-qualified Gson, so a graph that binds only an unqualified Gson cannot
  // satisfy this key.
  @Provides static BundleKey<CashDrawerShift> provideCashDrawerShiftBundleKey(@WireGson Gson gson) {
    return BundleKey.json(gson, "cash-drawer-shift", CashDrawerShift.class);
  }

  @Binds
  abstract UserInteraction provideUserInteraction(RealUserInteraction realUserInteraction);

  @Binds
  abstract TransactionMetrics provideTransactionMetrics(Es1TransactionMetrics writer);

  // Passes the Application and the injected default Locale unchanged to the LocaleOverrideFactory
  // constructor.
  @Provides static LocaleOverrideFactory provideLocaleOverrideFactory(Application application,
      Locale defaultLocale) {
    return new LocaleOverrideFactory(application, defaultLocale);
  }

  // Both implementations arrive as parameters, so Dagger obtains both before the flag is checked.
  // For example, with CAN_USE_TENDER_IN_EDIT_REFACTOR enabled the AlwaysTenderInEdit is returned,
  // and otherwise the LegacyTenderInEdit.
  @Provides static TenderInEdit provideTenderInEdit(Features features,
      AlwaysTenderInEdit always, LegacyTenderInEdit legacy) {
    return features.isEnabled(Features.Feature.CAN_USE_TENDER_IN_EDIT_REFACTOR) ? always : legacy;
  }

  // The component is looked up from the mortar context when this binding is provided. That context
  // must therefore already hold a CommonLoggedInComponent at that point.
  @ForScope(LoggedInScope.class)
  @Provides static TaskInjector<RetrofitTask> provideLoggedInTaskInjector(
      LoggedInMortarContext context) {
    CommonLoggedInComponent component = context.getLoggedInComponent(CommonLoggedInComponent.class);
    // The injector receives both the component and the logged-in mortar scope taken from the same
    // context.
    return new RetrofitTaskInjector(component, context.getLoggedInMortarScope());
  }
}
