package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.appointmentsapi.NoAppointmentLinkingHandler_Factory;
import com.squareup.camerahelper.NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.RealRolodexAttachmentLoader;
import com.squareup.crm.RealRolodexAttachmentLoader_Factory;
import com.squareup.crm.RealRolodexEventLoader;
import com.squareup.crm.RealRolodexEventLoader_Factory;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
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
import com.squareup.orderentry.NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory;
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
import com.squareup.ui.crm.ChooseCustomerScope;
import com.squareup.ui.crm.PosProfileAttachmentsVisibility_Factory;
import com.squareup.ui.crm.cards.AllAppointmentsCoordinator;
import com.squareup.ui.crm.cards.AllAppointmentsScreen;
import com.squareup.ui.crm.cards.AllNotesScreen;
import com.squareup.ui.crm.cards.CreateNoteScreen;
import com.squareup.ui.crm.cards.CustomerActivityHelper;
import com.squareup.ui.crm.cards.CustomerActivityHelper_Factory;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.CustomerInvoiceCoordinator;
import com.squareup.ui.crm.cards.CustomerInvoiceCoordinator_Factory;
import com.squareup.ui.crm.cards.CustomerInvoiceScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.ReminderScreen;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.ViewNoteScreen;
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen;
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.coupon.AddCouponState_Factory;
import com.squareup.ui.crm.edit.EditCustomerWorkflowRunner;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.flow.AddCardOnFileFlow;
import com.squareup.ui.crm.flow.AddCardOnFileFlow_Factory;
import com.squareup.ui.crm.flow.BillHistoryFlow;
import com.squareup.ui.crm.flow.BillHistoryFlow_Factory;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.MergeCustomersFlow;
import com.squareup.ui.crm.flow.MergeCustomersFlow_Factory;
import com.squareup.ui.crm.flow.RealCrmScopeTransactionsHistoryHelper;
import com.squareup.ui.crm.flow.RealCrmScopeTransactionsHistoryHelper_Factory;
import com.squareup.ui.crm.flow.RefundBillHistoryWrapper;
import com.squareup.ui.crm.flow.RefundBillHistoryWrapper_Factory;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.flow.ViewCustomerProfileRunner_Factory;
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
 * The app-level component. Providers held in these fields are shared by every nested component
 * created from this instance.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<BillListService> provideBillListServiceProvider;

  private Provider<ClientInvoiceService> provideClientInvoiceServiceProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<Res> provideResProvider;

  private Provider<Server> provideServerProvider;

  private Provider<DateFormat> provideShortDateFormatProvider;

  private Provider<DateFormat> provideTimeFormatProvider;

  private Provider<String> provideUserTokenProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  /**
   * An inner, non-static class. It reaches the app's providers through
   * DaggerReaderSdkReleaseAppComponent.this, so each instance keeps its enclosing app component
   * reachable.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<GiftCards> giftCardsProvider;

    private Provider<LoyaltyServiceHelper> loyaltyServiceHelperProvider;

    private Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;

    /**
     * This field shadows the app component's provideUserTokenProvider. An unqualified use from a
     * nested class resolves to this one, so the code below names the owner explicitly.
     */
    private Provider<String> provideUserTokenProvider;

    private Provider<RealEmployeeManagement> realEmployeeManagementProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider<VoidCompSettings> voidCompSettingsProvider;

    /**
     * Inner to the logged-in component. Activity-level bindings such as Flow and the container
     * runner live here and are read by the CRM scope below through
     * ReaderSdkMainActivityComponentImpl.this.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

      private Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<RealPinPadWorkflowRunner> realPinPadWorkflowRunnerProvider;

      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;

      private Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerWrapperWorkflowEventNotifierProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        /**
         * The innermost component. It combines bindings from the app, logged-in and activity
         * components with its own CRM providers. Providers are assigned once in initialize, which
         * is why they are not final.
         */
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private Provider activityListSectionPresenterProvider;

          private Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;

          private Provider<AddCouponState> addCouponStateProvider;

          private Provider<AdjustPointsFlow> adjustPointsFlowProvider;

          private Provider<BillHistoryFlow> billHistoryFlowProvider;

          private Provider<BillListServiceHelper> billListServiceHelperProvider;

          private Provider<ClientInvoiceServiceHelper> clientInvoiceServiceHelperProvider;

          private Provider<CustomerActivityHelper> customerActivityHelperProvider;

          private Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider;

          private Provider<ManageCouponsAndRewardsFlow> manageCouponsAndRewardsFlowProvider;

          private Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

          private Provider<RealCrmScopeTransactionsHistoryHelper> realCrmScopeTransactionsHistoryHelperProvider;

          private Provider<RealRolodexAttachmentLoader> realRolodexAttachmentLoaderProvider;

          private Provider<RealRolodexEventLoader> realRolodexEventLoaderProvider;

          private Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider;

          private Provider viewCustomerProfileRunnerProvider;

          /**
           * Assignment order matters. Each provider passed as an argument is read from its field
           * at that moment. If a line moves above the one that assigns a field it uses, that
           * dependency is captured as null. This is why billListServiceHelperProvider,
           * refundBillHistoryWrapperProvider, clientInvoiceServiceHelperProvider,
           * customerActivityHelperProvider and the two Rolodex loaders come before the providers
           * that take them.
           */
          private void initialize(final CrmScope.BaseViewCustomerProfileWithRefundHelperModule baseViewCustomerProfileWithRefundHelperModule) {
            // The event loader is held once here and shared by the profile runner and the activity
            // list presenter, so both observe the same loader.
            this.realRolodexEventLoaderProvider = DoubleCheck.provider(RealRolodexEventLoader_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider));
            this.realRolodexAttachmentLoaderProvider = DoubleCheck.provider(RealRolodexAttachmentLoader_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider));
            // Not wrapped in DoubleCheck. Every get() goes straight to the factory with no caching
            // in this component. The same applies to clientInvoiceServiceHelperProvider,
            // realCrmScopeTransactionsHistoryHelperProvider and customerActivityHelperProvider.
            this.billListServiceHelperProvider = BillListServiceHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideBillListServiceProvider);
            // One RefundBillHistoryWrapper per ViewInTransCImpl. The same instance reaches both
            // billHistoryFlowProvider and realCrmScopeTransactionsHistoryHelperProvider, so state
            // held in it is seen by both.
            this.refundBillHistoryWrapperProvider = DoubleCheck.provider(RefundBillHistoryWrapper_Factory.create());
            // The user token comes from the logged-in component, not the app component's field of
            // the same name. The qualified this picks which one.
            this.billHistoryFlowProvider = DoubleCheck.provider(BillHistoryFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, billListServiceHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.voidCompSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.orderPrintingDispatcherProvider, DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, refundBillHistoryWrapperProvider, ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideUserTokenProvider));
            this.addCardOnFileFlowProvider = DoubleCheck.provider(AddCardOnFileFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider, ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider, ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider, ReaderSdkMainActivityComponentImpl.this.posCofDippedCardInfoProcessorProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
            this.manageCouponsAndRewardsFlowProvider = DoubleCheck.provider(ManageCouponsAndRewardsFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
            this.mergeCustomersFlowProvider = DoubleCheck.provider(MergeCustomersFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.chooseCustomerFlowProvider));
            this.clientInvoiceServiceHelperProvider = ClientInvoiceServiceHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideClientInvoiceServiceProvider, DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider);
            this.invoicesCustomerLoaderProvider = DoubleCheck.provider(InvoicesCustomerLoader_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), clientInvoiceServiceHelperProvider));
            this.adjustPointsFlowProvider = DoubleCheck.provider(AdjustPointsFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.loyaltyServiceHelperProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
            // The profile runner is wrapped in DoubleCheck, so this component keeps one runner.
            // baseRunner(), customerInvoiceCoordinator() and allAppointmentsCoordinatorFactory()
            // all hand out that same object under different interfaces. The raw (Provider) casts
            // drop the generic type so providers whose declared types differ from the factory's
            // parameter types can be passed. Any mismatch surfaces only when get() is called.
            this.viewCustomerProfileRunnerProvider = DoubleCheck.provider(ViewCustomerProfileRunner_Factory.create(NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.loyaltyServiceHelperProvider, (Provider) realRolodexEventLoaderProvider, (Provider) realRolodexAttachmentLoaderProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideMaybeSqliteTasksQueueProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider, ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider, ReaderSdkMainActivityComponentImpl.this.directoryPermissionCheckerProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), billHistoryFlowProvider, addCardOnFileFlowProvider, manageCouponsAndRewardsFlowProvider, mergeCustomersFlowProvider, invoicesCustomerLoaderProvider, (Provider) DefaultViewCustomerConfiguration_Factory.create(), clientInvoiceServiceHelperProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(), (Provider) NoAppointmentLinkingHandler_Factory.create(), ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider, ReaderSdkMainActivityComponentImpl.this.bindUpdateCustomerFlowProvider, adjustPointsFlowProvider, (Provider) NoLoyaltySettings_Factory.create(), (Provider) PosProfileAttachmentsVisibility_Factory.create(), NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory.create(), ReaderSdkMainActivityComponentImpl.this.chooseCustomerFlowProvider, ReaderSdkMainActivityComponentImpl.this.viewCustomerWrapperWorkflowEventNotifierProvider));
            this.realCrmScopeTransactionsHistoryHelperProvider = RealCrmScopeTransactionsHistoryHelper_Factory.create(refundBillHistoryWrapperProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
            // A no-argument factory under DoubleCheck. This component keeps a single
            // AddCouponState that all requests share.
            this.addCouponStateProvider = DoubleCheck.provider(AddCouponState_Factory.create());
            this.customerActivityHelperProvider = CustomerActivityHelper_Factory.create(ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.provideServerProvider);
            // The presenter is held once per component, and it takes the same event loader
            // instance that the profile runner uses.
            this.activityListSectionPresenterProvider = DoubleCheck.provider(ActivityListSectionPresenter_Factory.create(customerActivityHelperProvider, DaggerReaderSdkReleaseAppComponent.this.provideShortDateFormatProvider, DaggerReaderSdkReleaseAppComponent.this.provideTimeFormatProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, (Provider) realRolodexEventLoaderProvider));
          }

          @Override
          public CrmScope.BaseRunner baseRunner() {
            // The field is a raw Provider, so get() returns Object and the cast is checked only at
            // run time. A runner that does not implement CrmScope.BaseRunner fails here with
            // ClassCastException.
            return (CrmScope.BaseRunner) viewCustomerProfileRunnerProvider.get();
          }

          @Override
          public EditCustomerWorkflowRunner editCustomerWorkflowRunner() {
            return ReaderSdkMainActivityComponentImpl.this.getRealEditCustomerWorkflowRunner();
          }

          @Override
          public PinPadWorkflowRunner pinPadWorkflowRunner() {
            // The activity component's provider is typed as RealPinPadWorkflowRunner and is
            // returned under the PinPadWorkflowRunner interface.
            return (PinPadWorkflowRunner) ReaderSdkMainActivityComponentImpl.this.realPinPadWorkflowRunnerProvider.get();
          }

          @Override
          public BillHistoryFlow billHistoryFlow() {
            // Returns the cached flow, so every caller in this scope shares one BillHistoryFlow.
            return billHistoryFlowProvider.get();
          }

          @Override
          public CustomerInvoiceCoordinator customerInvoiceCoordinator() {
            // Builds a new coordinator on every call. The runner, Res and money formatter it
            // receives are shared, though, because those providers are held in DoubleCheck.
            return CustomerInvoiceCoordinator_Factory.newInstance((CustomerInvoiceScreen.Runner) viewCustomerProfileRunnerProvider.get(), (Res) DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), (Formatter) DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getShortFormDateFormat());
          }

          @Override
          public AllAppointmentsCoordinator.Factory allAppointmentsCoordinatorFactory() {
            // A new Factory on each call. The runner inside it is the shared profile runner.
            return new AllAppointmentsCoordinator.Factory((AllAppointmentsScreen.Runner) viewCustomerProfileRunnerProvider.get(), (Res) DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
          }

          @Override
          public UpdateCustomerScope.Component updateCustomerScope() {
            // Each call creates a new child component, and nothing is cached here. A caller that
            // needs the same child instance again must keep the reference. The same holds for
            // every child accessor below.
            return new UCS_ComponentImpl();
          }

          @Override
          public IssueRefundScope.Component issueRefundScopeComponent() {
            return new IRS_ComponentImpl();
          }

          @Override
          public ChooseCustomerScope.Component chooseCustomerScope() {
            return new CCS_ComponentImpl();
          }

          @Override
          public ViewLoyaltyBalanceScreen.Component viewLoyaltyBalanceScreen() {
            return new VLBS_ComponentImpl();
          }

          @Override
          public AdjustPointsScreen.Component adjustPointsScreen() {
            return new APS_ComponentImpl();
          }

          @Override
          public CustomerSaveCardScreen.Component customerSaveCardScreen() {
            return new CSCS_ComponentImpl();
          }

          @Override
          public CustomerActivityScreen.Component customerActivityScreen() {
            return new CAS_ComponentImpl();
          }

          @Override
          public CreateNoteScreen.Component createNoteScreen() {
            return new CNS_ComponentImpl();
          }

          @Override
          public AllNotesScreen.Component allNotesScreen() {
            return new ANS_ComponentImpl();
          }

          @Override
          public ViewNoteScreen.Component viewNoteScreen() {
            return new VNS_ComponentImpl();
          }

          @Override
          public ReminderScreen.Component reminderScreen() {
            return new RS_ComponentImpl();
          }

          @Override
          public SendMessageScreen.Component sendMessageScreen() {
            return new SMS_ComponentImpl();
          }
        }
      }
    }
  }
}
