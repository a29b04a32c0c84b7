package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.appointmentsapi.NoAppointmentLinkingHandler_Factory;
import com.squareup.camerahelper.NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.RealRolodexAttachmentLoader;
import com.squareup.crm.RealRolodexAttachmentLoader_Factory;
import com.squareup.crm.RealRolodexEventLoader;
import com.squareup.crm.RealRolodexEventLoader_Factory;
import com.squareup.crm.RealRolodexRecentContactLoader;
import com.squareup.crm.RealRolodexRecentContactLoader_Factory;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexContactLoader_Factory;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.util.DirectoryPermissionChecker_Factory;
import com.squareup.crm.viewcustomerconfiguration.api.DefaultViewCustomerConfiguration_Factory;
import com.squareup.giftcard.GiftCards;
import com.squareup.http.Server;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.ClientInvoiceServiceHelper_Factory;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.invoices.InvoicesCustomerLoader_Factory;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.NoLoyaltySettings_Factory;
import com.squareup.money.MoneyFormatter;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.RealEmployeeManagement;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.pinpad.dialog.RealPinPadWorkflowRunner;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.server.bills.BillListService;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.server.bills.BillListServiceHelper_Factory;
import com.squareup.server.invoices.ClientInvoiceService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.activity.IssueRefundScope;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.PosProfileAttachmentsVisibility_Factory;
import com.squareup.ui.crm.cards.AllAppointmentsCoordinator;
import com.squareup.ui.crm.cards.CustomerActivityHelper;
import com.squareup.ui.crm.cards.CustomerActivityHelper_Factory;
import com.squareup.ui.crm.cards.CustomerInvoiceCoordinator;
import com.squareup.ui.crm.cards.CustomerInvoiceCoordinator_Factory;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.coupon.AddCouponState_Factory;
import com.squareup.ui.crm.edit.EditCustomerWorkflowRunner;
import com.squareup.ui.crm.edit.RealEditCustomerFlow;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.AddCardOnFileFlow_Factory;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner;
import com.squareup.ui.crm.flow.AddCustomerToSaleRunner_Factory;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.crm.flow.BillHistoryFlow_Factory;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.ui.crm.flow.MergeCustomersFlow_Factory;
import com.squareup.ui.crm.flow.RealCrmScopeTransactionsHistoryHelper;
import com.squareup.ui.crm.flow.RealCrmScopeTransactionsHistoryHelper_Factory;
import com.squareup.ui.crm.flow.RealUpdateCustomerFlow;
import com.squareup.ui.crm.flow.RefundBillHistoryWrapper;
import com.squareup.ui.crm.flow.RefundBillHistoryWrapper_Factory;
import com.squareup.ui.crm.flow.UpdateCustomerModule_BindUpdateCustomerFlowFactory;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow_Factory;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow_Factory;
import com.squareup.ui.crm.v2.profile.ActivityListSectionPresenter_Factory;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of a nested Dagger component tree; each inner class is a narrower scope that reads its
 * enclosing scopes' providers through Outer.this, so a child component can live only as long as
 * the instance that created it.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<Res> provideResProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<Server> provideServerProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<DateFormat> provideTimeFormatProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  private Provider<ClientInvoiceService> provideClientInvoiceServiceProvider;

  private Provider<BillListService> provideBillListServiceProvider;

  /**
   * The logged-in component declares its own field with this name, and code inside that scope
   * reaches it only through the qualified ReaderSdkReleaseLoggedInComponentImpl.this form.
   */
  private Provider<String> provideUserTokenProvider;

  private Provider<DateFormat> provideShortDateFormatProvider;

  /**
   * Holds bindings that exist only while a user is logged in; its providers are shared by every
   * main-activity component created from this instance.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<String> provideUserTokenProvider;

    private Provider<LoyaltyServiceHelper> loyaltyServiceHelperProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;

    private Provider<VoidCompSettings> voidCompSettingsProvider;

    private Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

    private Provider<RealEmployeeManagement> realEmployeeManagementProvider;

    private Provider<GiftCards> giftCardsProvider;

    /**
     * A provider wrapped with DoubleCheck in this scope hands the same object to every component
     * nested inside it.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<Flow> provideFlowProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

      private Provider<RealEditCustomerFlow> realEditCustomerFlowProvider;

      private Provider<RealUpdateCustomerFlow> realUpdateCustomerFlowProvider;

      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;

      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;

      private Provider<RealPinPadWorkflowRunner> realPinPadWorkflowRunnerProvider;

      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        /**
         * Innermost scope, for customer screens opened during a buyer transaction. Several field
         * names here repeat ones in the main-activity component; the unqualified names in
         * initialize refer to these fields, not the enclosing ones.
         */
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider<RealRolodexRecentContactLoader> realRolodexRecentContactLoaderProvider;

          private Provider<RealRolodexEventLoader> realRolodexEventLoaderProvider;

          private Provider<RealRolodexAttachmentLoader> realRolodexAttachmentLoaderProvider;

          private Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

          private Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider;

          private Provider<BillListServiceHelper> billListServiceHelperProvider;

          private Provider<BillHistoryFlow> billHistoryFlowProvider;

          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;

          private Provider<ManageCouponsAndRewardsFlow> manageCouponsAndRewardsFlowProvider;

          private Provider<ClientInvoiceServiceHelper> clientInvoiceServiceHelperProvider;

          private Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider;

          private Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

          private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;

          private Provider<AddCustomerToSaleRunner> addCustomerToSaleRunnerProvider;

          private Provider<RealCrmScopeTransactionsHistoryHelper>
              realCrmScopeTransactionsHistoryHelperProvider;

          private Provider<AddCouponState> addCouponStateProvider;

          private Provider<CustomerActivityHelper> customerActivityHelperProvider;

          private Provider activityListSectionPresenterProvider;

          private Provider<RolodexContactLoader> rolodexContactLoaderProvider;

          /**
           * Order matters. Each factory keeps the Provider reference it is given at create time,
           * so a provider must be assigned before any later line passes it in. Passing a field
           * that is still null would only fail later, on the first get(). For example,
           * billListServiceHelperProvider must be set before billHistoryFlowProvider, and every
           * loader and flow before addCustomerToSaleRunnerProvider.
           */
          private void initialize(final CrmScope.AddInTransModule addInTransModuleParam) {
            // DoubleCheck.provider builds the object on the first get() and returns that same
            // instance on every later get() for this component instance. It is safe to call from
            // several threads.
            this.rolodexContactLoaderProvider = DoubleCheck.provider(RolodexContactLoader_Factory.create(realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), realRolodexServiceHelperProvider));
            this.realRolodexRecentContactLoaderProvider = DoubleCheck.provider(RealRolodexRecentContactLoader_Factory.create(realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), realRolodexServiceHelperProvider));
            this.realRolodexEventLoaderProvider = DoubleCheck.provider(RealRolodexEventLoader_Factory.create(realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), realRolodexServiceHelperProvider));
            this.realRolodexAttachmentLoaderProvider = DoubleCheck.provider(RealRolodexAttachmentLoader_Factory.create(realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), realRolodexServiceHelperProvider));
            // Not wrapped, so each get() builds a new checker. It combines feature flags with the
            // main activity's shared PermissionGatekeeper.
            this.directoryPermissionCheckerProvider = DirectoryPermissionChecker_Factory.create(featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider);
            this.refundBillHistoryWrapperProvider = DoubleCheck.provider(RefundBillHistoryWrapper_Factory.create());
            // Unscoped as well: every consumer gets its own helper, built over the app-wide
            // BillListService.
            this.billListServiceHelperProvider = BillListServiceHelper_Factory.create(provideBillListServiceProvider);
            // The user token comes from the logged-in scope, not the app-level field with the same
            // name.
            this.billHistoryFlowProvider = DoubleCheck.provider(BillHistoryFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, provideResProvider, billListServiceHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.voidCompSettingsProvider, moneyFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.orderPrintingDispatcherProvider, realHudToasterProvider, refundBillHistoryWrapperProvider, ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider, featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideUserTokenProvider));
            this.addCardOnFileFlowProvider = DoubleCheck.provider(AddCardOnFileFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider, ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider, ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider, ReaderSdkMainActivityComponentImpl.this.posCofDippedCardInfoProcessorProvider, featureFlagFeaturesProvider));
            this.manageCouponsAndRewardsFlowProvider = DoubleCheck.provider(ManageCouponsAndRewardsFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, provideResProvider));
            // Unscoped, so invoicesCustomerLoader and the sale runner below each receive a
            // separate ClientInvoiceServiceHelper instance.
            this.clientInvoiceServiceHelperProvider = ClientInvoiceServiceHelper_Factory.create(provideClientInvoiceServiceProvider, realConnectivityMonitorProvider);
            this.invoicesCustomerLoaderProvider = DoubleCheck.provider(InvoicesCustomerLoader_Factory.create(realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), clientInvoiceServiceHelperProvider));
            this.mergeCustomersFlowProvider = DoubleCheck.provider(MergeCustomersFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.chooseCustomerFlowProvider));
            // Not cached. The module method runs on every get(), taking both the real update flow
            // and the real edit flow along with the feature flags.
            this.bindUpdateCustomerFlowProvider = UpdateCustomerModule_BindUpdateCustomerFlowFactory.create(featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.realUpdateCustomerFlowProvider, ReaderSdkMainActivityComponentImpl.this.realEditCustomerFlowProvider);
            this.adjustPointsFlowProvider = DoubleCheck.provider(AdjustPointsFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.loyaltyServiceHelperProvider, featureFlagFeaturesProvider));
            // The raw (Provider) casts are needed because Java generics are invariant: a Provider
            // of a concrete class is not a Provider of the type the factory parameter declares.
            // The runner is cached, so every accessor below that uses it shares one instance per
            // AddInTransC.
            this.addCustomerToSaleRunnerProvider = DoubleCheck.provider(AddCustomerToSaleRunner_Factory.create(rolodexContactLoaderProvider, (Provider) realRolodexRecentContactLoaderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.loyaltyServiceHelperProvider, (Provider) realRolodexEventLoaderProvider, featureFlagFeaturesProvider, eventStreamAnalyticsProvider, ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, provideResProvider, bindPhoneNumberHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideMaybeSqliteTasksQueueProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider, ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider, directoryPermissionCheckerProvider, accountStatusSettingsProvider, ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(), NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), billHistoryFlowProvider, addCardOnFileFlowProvider, manageCouponsAndRewardsFlowProvider, (Provider) DefaultViewCustomerConfiguration_Factory.create(), invoicesCustomerLoaderProvider, clientInvoiceServiceHelperProvider, mergeCustomersFlowProvider, (Provider) NoAppointmentLinkingHandler_Factory.create(), ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider, bindUpdateCustomerFlowProvider, adjustPointsFlowProvider, (Provider) NoLoyaltySettings_Factory.create(), (Provider) PosProfileAttachmentsVisibility_Factory.create(), NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory.create(), ReaderSdkMainActivityComponentImpl.this.chooseCustomerFlowProvider, bindPhoneNumberHelperProvider));
            this.realCrmScopeTransactionsHistoryHelperProvider = RealCrmScopeTransactionsHistoryHelper_Factory.create(refundBillHistoryWrapperProvider, provideResProvider);
            this.addCouponStateProvider = DoubleCheck.provider(AddCouponState_Factory.create());
            // Unscoped. Each get() makes a new helper from the browser launcher, resources and
            // server.
            this.customerActivityHelperProvider = CustomerActivityHelper_Factory.create(ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider, provideResProvider, provideServerProvider);
            // The raw field type lets this provider be stored without naming the presenter's type.
            // It shares the cached event loader with the sale runner.
            this.activityListSectionPresenterProvider = DoubleCheck.provider(ActivityListSectionPresenter_Factory.create(customerActivityHelperProvider, provideShortDateFormatProvider, provideTimeFormatProvider, provideLocaleProvider, featureFlagFeaturesProvider, (Provider) realRolodexEventLoaderProvider));
          }

          @Override
          public CrmScope.BaseRunner baseRunner() {
            // Returns the same cached runner that customerInvoiceCoordinator and
            // allAppointmentsCoordinatorFactory use.
            return addCustomerToSaleRunnerProvider.get();
          }

          @Override
          public EditCustomerWorkflowRunner editCustomerWorkflowRunner() {
            return getRealEditCustomerWorkflowRunner();
          }

          @Override
          public PinPadWorkflowRunner pinPadWorkflowRunner() {
            // Resolved from the main-activity scope, so all AddInTransC instances under one
            // activity share this runner.
            return (PinPadWorkflowRunner) realPinPadWorkflowRunnerProvider.get();
          }

          @Override
          public BillHistoryFlow billHistoryFlow() {
            return billHistoryFlowProvider.get();
          }

          @Override
          public CustomerInvoiceCoordinator customerInvoiceCoordinator() {
            // Builds a new coordinator on every call; only the runner and the other scoped
            // dependencies inside it are shared.
            return CustomerInvoiceCoordinator_Factory.newInstance(addCustomerToSaleRunnerProvider.get(), provideResProvider.get(), (Formatter) moneyFormatterProvider.get(), getShortFormDateFormat());
          }

          @Override
          public AllAppointmentsCoordinator.Factory allAppointmentsCoordinatorFactory() {
            // A new factory each call, bound to the shared runner and the resources in use at call
            // time.
            return new AllAppointmentsCoordinator.Factory(addCustomerToSaleRunnerProvider.get(), provideResProvider.get());
          }

          @Override
          public UpdateCustomerScope.Component updateCustomerScope() {
            // Each call creates a fresh child component, so state kept inside it is not shared
            // between calls.
            return new UCS_ComponentImpl();
          }

          @Override
          public IssueRefundScope.Component issueRefundScopeComponent() {
            // Also a fresh child component per call.
            return new IRS_ComponentImpl();
          }
        }
      }
    }
  }
}
