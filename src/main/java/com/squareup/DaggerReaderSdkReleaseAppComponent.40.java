package com.squareup;

import com.squareup.activity.refund.IssueRefundCoordinator;
import com.squareup.activity.refund.RefundDoneCoordinator;
import com.squareup.activity.refund.RefundErrorCoordinator;
import com.squareup.activity.refund.RefundItemizationCoordinator;
import com.squareup.activity.refund.RestockOnItemizedRefundCoordinator;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.badbus.BadBus;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.cashdrawer.NoOpCashDrawerTracker_Factory;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments_NoOp_Factory;
import com.squareup.cogs.NoCogs_Factory;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.giftcard.GiftCards;
import com.squareup.money.MoneyFormatter;
import com.squareup.payment.QueueBertCardConverter;
import com.squareup.payment.Transaction;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.permissions.RealEmployeeManagement;
import com.squareup.pinpad.dialog.RealPinPadWorkflowRunner;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.receiving.FailureMessageFactory;
import com.squareup.refund.CardPresentRefundWorkflowRunner;
import com.squareup.refund.NoCardPresentRefundFactory_Factory;
import com.squareup.refund.RefundCardPresenceCoordinator;
import com.squareup.securetouch.NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory;
import com.squareup.securetouch.RealCurrentSecureTouchMode;
import com.squareup.securetouch.RealSecureTouchEventForwarding;
import com.squareup.securetouch.RealSecureTouchEventForwarding_Factory;
import com.squareup.securetouch.RealSecureTouchWorkflowLauncher;
import com.squareup.securetouch.RealSecureTouchWorkflowLauncher_Factory;
import com.squareup.securetouch.SecureTouchWorkflowResultRelay;
import com.squareup.securetouch.SecureTouchWorkflowRunner;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.server.inventory.InventoryService;
import com.squareup.server.payment.BillRefundService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarPresenter_Factory;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.ErrorsBarView_MembersInjector;
import com.squareup.ui.activity.ActivityAppletGateway_NoActivityAppletGateway_Factory;
import com.squareup.ui.activity.ExchangesHost_NoExchangesHost_Factory;
import com.squareup.ui.activity.IssueRefundScope;
import com.squareup.ui.activity.IssueRefundScopeRunner;
import com.squareup.ui.activity.IssueRefundScopeRunner_Factory;
import com.squareup.ui.activity.RefundPinDialog;
import com.squareup.ui.activity.RefundPinDialog_RefundPinDialogModule_PinListenerFactory;
import com.squareup.ui.activity.RefundPinDialog_RefundPinDialogModule_PinPresenterFactory;
import com.squareup.ui.activity.RefundPinDialog_RefundPinDialogModule_StarGroupPresenterFactory;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.pinpad.PinView;
import com.squareup.ui.buyer.emv.pinpad.PinView_MembersInjector;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessageView;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessageView_MembersInjector;
import com.squareup.ui.crm.MaybeContactAddressBookEnabled_NoContactAddressBook_Factory;
import com.squareup.ui.crm.flow.ChooseGroupsFlow;
import com.squareup.ui.crm.flow.ChooseGroupsFlow_Factory;
import com.squareup.ui.crm.flow.CreateGroupFlow;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.RealCrmScopeTransactionsHistoryHelper;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.crm.v2.UpdateCustomerScreenV2;
import com.squareup.ui.crm.v2.flow.ChooseDateAttributeFlow;
import com.squareup.ui.crm.v2.flow.ChooseDateAttributeFlow_Factory;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner_Factory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.permissions.SystemPermissionDialog;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of the component tree. Each nested class is a non-static inner class, so a child component
 * reaches its ancestors' providers through Outer.this. A child therefore keeps its whole parent
 * chain alive for as long as it is reachable.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<Locale> provideLocaleProvider;
  private Provider<Res> provideResProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<BadBus> provideBusProvider;
  private Provider<BillRefundService> provideBillRefundServiceProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<InventoryService> provideInventoryServiceProvider;

  /**
   * This is the app-level token binding. The logged-in component declares its own field with the
   * same name. The refund runner below reads the logged-in one explicitly.
   */
  private Provider<String> provideUserTokenProvider;

  /**
   * Bindings that live for one logged-in session. Transaction, gift cards and the active reader
   * are shared by every activity and refund scope created under this instance.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<Transaction> transactionProvider;
    private Provider<GiftCards> giftCardsProvider;
    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;
    private Provider<ActiveCardReader> activeCardReaderProvider;
    private Provider<TransactionLedgerManager> provideTransactionLedgerManagerProvider;
    private Provider<PerUnitFormatter> perUnitFormatterProvider;
    private Provider<RealEmployeeManagement> realEmployeeManagementProvider;
    private Provider<RealCurrentSecureTouchMode> realCurrentSecureTouchModeProvider;
    /**
     * Shadows the app-level field of the same name. Inside this class the bare name refers to this
     * one.
     */
    private Provider<String> provideUserTokenProvider;
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;
    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;

    /**
     * One instance per main activity component. Flow, the dip screen handler and the browser
     * launcher are resolved here, so two activity components never share them.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<RealPinPadWorkflowRunner> realPinPadWorkflowRunnerProvider;
      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;
      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;
      private Provider<CreateGroupFlow> createGroupFlowProvider;
      private Provider<FailureMessageFactory> failureMessageFactoryProvider;
      private Provider<Flow> provideFlowProvider;
      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;
      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;
      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;
      private Provider<SecureTouchWorkflowResultRelay> secureTouchWorkflowResultRelayProvider;
      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        /**
         * Middle layer that contributes the transaction-history helper and the bill list helper to
         * the refund scope nested in it.
         */
        private final class ViewInTransCImpl implements CrmScope.ViewInTransC {
          private Provider<RealCrmScopeTransactionsHistoryHelper> realCrmScopeTransactionsHistoryHelperProvider;
          private Provider<BillListServiceHelper> billListServiceHelperProvider;

          /**
           * Refund scope. Bindings wrapped in DoubleCheck are created once per instance of this
           * class and are shared by every coordinator and view it serves.
           */
          private final class IRS_ComponentImpl implements IssueRefundScope.Component {
            private Provider<RealSecureTouchWorkflowLauncher> realSecureTouchWorkflowLauncherProvider;
            private Provider<IssueRefundScopeRunner> issueRefundScopeRunnerProvider;
            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;
            private Provider<PinPresenter.PinListener> pinListenerProvider;
            private Provider<StarGroupMessagePresenter> starGroupPresenterProvider;
            private Provider<PinPresenter> pinPresenterProvider;
            private Provider<RealSecureTouchEventForwarding> realSecureTouchEventForwardingProvider;

            /**
             * A single module instance feeds all three pin factories. The star group presenter,
             * pin listener and pin presenter therefore come from the same module object.
             */
            private final RefundPinDialog.RefundPinDialogModule refundPinDialogModule = new RefundPinDialog.RefundPinDialogModule();

            /**
             * Fields are assigned in dependency order. Each create() call takes the provider
             * object present in the field at that moment. Moving a line above the field it reads
             * would hand over null, and the failure would only show up on the first get().
             */
            @SuppressWarnings("unchecked")
            private void initialize() {
              // Wrapped in DoubleCheck so the view and the pin presenter both receive the same
              // presenter.
              this.starGroupPresenterProvider = DoubleCheck.provider(RefundPinDialog_RefundPinDialogModule_StarGroupPresenterFactory.create(refundPinDialogModule));
              // Not wrapped in DoubleCheck. Every get() builds a new launcher, and only the runner
              // below keeps one.
              this.realSecureTouchWorkflowLauncherProvider = RealSecureTouchWorkflowLauncher_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider);
              // The secure touch feature comes from the no-op module. Forwarding is still wired to
              // the real reader listeners and the active card reader.
              this.realSecureTouchEventForwardingProvider = RealSecureTouchEventForwarding_Factory.create(NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.create(), DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider);
              // The runner is memoized for the life of this scope. Everything that calls
              // issueRefundScopeRunner(), the pin listener included, gets one shared runner. The
              // raw (Provider) casts are the reason for the unchecked suppression on this method.
              // Cash drawer, cogs, exchanges, applet gateway and card-present refunds are all
              // bound to no-op factories in this build.
              this.issueRefundScopeRunnerProvider = DoubleCheck.provider(IssueRefundScopeRunner_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), ViewInTransCImpl.this.realCrmScopeTransactionsHistoryHelperProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideUserTokenProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider, ViewInTransCImpl.this.billListServiceHelperProvider, DaggerReaderSdkReleaseAppComponent.this.provideBillRefundServiceProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionLedgerManagerProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, (Provider) CashDrawerShiftManagerForPayments_NoOp_Factory.create(), (Provider) NoOpCashDrawerTracker_Factory.create(), (Provider) NoCardPresentRefundFactory_Factory.create(), ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider, ReaderSdkMainActivityComponentImpl.this.failureMessageFactoryProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderOracleProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider, (Provider) ActivityAppletGateway_NoActivityAppletGateway_Factory.create(), DaggerReaderSdkReleaseAppComponent.this.provideInventoryServiceProvider, (Provider) NoCogs_Factory.create(), ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider, DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider, ReaderSdkReleaseLoggedInComponentImpl.this.perUnitFormatterProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, (Provider) ExchangesHost_NoExchangesHost_Factory.create(), (Provider) realSecureTouchWorkflowLauncherProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider, ReaderSdkMainActivityComponentImpl.this.realPinPadWorkflowRunnerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.queueBertCardConverterProvider, ReaderSdkMainActivityComponentImpl.this.secureTouchWorkflowResultRelayProvider, (Provider) realSecureTouchEventForwardingProvider));
              // Must follow the runner assignment. It receives issueRefundScopeRunnerProvider and
              // would otherwise capture null.
              this.pinListenerProvider = DoubleCheck.provider(RefundPinDialog_RefundPinDialogModule_PinListenerFactory.create(refundPinDialogModule, issueRefundScopeRunnerProvider));
              // Must follow both the star group and listener assignments. The pin presenter
              // depends on each of them.
              this.pinPresenterProvider = DoubleCheck.provider(RefundPinDialog_RefundPinDialogModule_PinPresenterFactory.create(refundPinDialogModule, starGroupPresenterProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, pinListenerProvider));
              // Has no inputs, so its position in the order does not matter. DoubleCheck keeps it
              // as one presenter shared by the errors bar view and the issue refund coordinator.
              this.errorsBarPresenterProvider = DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public RefundCardPresenceCoordinator refundCardPresenceCoordinator() {
              // Builds a new coordinator on every call. Resources and the formatter are read at
              // call time, while the runner is the scoped singleton.
              return new RefundCardPresenceCoordinator(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(), issueRefundScopeRunnerProvider.get());
            }

            @Override
            public BuyerLocaleOverride buyerLocaleOverride() {
              // Returns the session-wide instance from the logged-in component. Every refund scope
              // in the same session sees the same override.
              return realBuyerLocaleOverrideProvider.get();
            }

            @Override
            public SecureTouchWorkflowRunner secureTouchWorkflowRunner() {
              return getRealSecureTouchWorkflowRunner();
            }

            @Override
            public CardPresentRefundWorkflowRunner cardPresentRefundWorkflowRunner() {
              return getRealCardPresentRefundWorkflowRunner();
            }

            @Override
            public IssueRefundScopeRunner issueRefundScopeRunner() {
              return issueRefundScopeRunnerProvider.get();
            }

            @Override
            public RefundItemizationCoordinator.Factory refundItemizationsCoordinator() {
              // Each call builds a new factory. Currency code and locale helper are looked up at
              // the moment of the call, so they are not fixed when the scope is created.
              return new RefundItemizationCoordinator.Factory(ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode(), getPriceLocaleHelper(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(), DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            @Override
            public IssueRefundCoordinator.Factory issueRefundCoordinator() {
              // The errors bar presenter passed here is the same instance injected into
              // ErrorsBarView. This lets the coordinator and the view share its state.
              return new IssueRefundCoordinator.Factory(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), getPriceLocaleHelper(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(), errorsBarPresenterProvider.get());
            }

            @Override
            public RefundDoneCoordinator.Factory refundDoneCoordinator() {
              return new RefundDoneCoordinator.Factory(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
            }

            @Override
            public RefundErrorCoordinator.Factory refundErrorCoordinator() {
              return new RefundErrorCoordinator.Factory(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            @Override
            public RestockOnItemizedRefundCoordinator.Factory restockOnItemizedRefundCoordinator() {
              return new RestockOnItemizedRefundCoordinator.Factory(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
            }

            @Override
            public void inject(RefundItemizationCoordinator refundItemizationCoordinator) {
            }

            @Override
            public void inject(IssueRefundCoordinator issueRefundCoordinator) {
            }

            @Override
            public void inject(RefundDoneCoordinator refundDoneCoordinator) {
            }

            @Override
            public void inject(StarGroupMessageView starGroupMessageView) {
              injectStarGroupMessageView(starGroupMessageView);
            }

            @Override
            public void inject(PinView pinView) {
              injectPinView(pinView);
            }

            @Override
            public void inject(ErrorsBarView errorsBarView) {
              injectErrorsBarView(errorsBarView);
            }

            /**
             * Returns the same instance it was given, after setting its presenter field.
             */
            private StarGroupMessageView injectStarGroupMessageView(StarGroupMessageView instance) {
              StarGroupMessageView_MembersInjector.injectPresenter(instance, starGroupPresenterProvider.get());
              return instance;
            }

            private PinView injectPinView(PinView instance) {
              PinView_MembersInjector.injectPresenter(instance, pinPresenterProvider.get());
              // The presenter is injected before the device. The device comes from the root
              // component and is fetched again on every injection.
              PinView_MembersInjector.injectDevice(instance, DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
              return instance;
            }

            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }

          /**
           * Update-customer scope. Its constructor runs initialize(), so every provider is set
           * before any accessor can be called.
           */
          private final class UCS_ComponentImpl implements UpdateCustomerScope.Component {
            private Provider<ChooseGroupsFlow> chooseGroupsFlowProvider;
            private Provider<ChooseDateAttributeFlow> chooseDateAttributeFlowProvider;
            private Provider<UpdateCustomerScopeRunner> updateCustomerScopeRunnerProvider;

            private UCS_ComponentImpl() {
              initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {
              // Both flow providers are assigned before updateCustomerScopeRunnerProvider. The
              // runner factory takes them as arguments and would otherwise capture null.
              this.chooseGroupsFlowProvider = DoubleCheck.provider(ChooseGroupsFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkMainActivityComponentImpl.this.createGroupFlowProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
              this.chooseDateAttributeFlowProvider = DoubleCheck.provider(ChooseDateAttributeFlow_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
              // The Hodor runner factory is created anew for each use, and the same happens above.
              // A main thread enforcer is passed to the runner as well. The address book
              // dependency is the no-contact implementation.
              this.updateCustomerScopeRunnerProvider = DoubleCheck.provider(UpdateCustomerScopeRunner_Factory.create(ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.systemPermissionsPresenterProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), chooseGroupsFlowProvider, chooseDateAttributeFlowProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkMainActivityComponentImpl.this.bindUpdateCustomerFlowProvider, (Provider) MaybeContactAddressBookEnabled_NoContactAddressBook_Factory.create(), ReaderSdkMainActivityComponentImpl.this.realRolodexGroupLoaderProvider, DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public UpdateCustomerScreenV2.Component updateCustomerScreenV2() {
              // Each call returns a new screen component bound to this scope. Screen components
              // created from the same scope share its runner.
              return new UCSV2_ComponentImpl();
            }

            @Override
            public UpdateCustomerScopeRunner runner() {
              return updateCustomerScopeRunnerProvider.get();
            }

            @Override
            public SystemPermissionsPresenter systemPermissionsPresenter() {
              // Read from the activity-level provider. Every update-customer scope under one main
              // activity component uses the same presenter.
              return systemPermissionsPresenterProvider.get();
            }

            @Override
            public void inject(SystemPermissionDialog systemPermissionDialog) {
              injectSystemPermissionDialog(systemPermissionDialog);
            }
          }
        }
      }
    }
  }
}
