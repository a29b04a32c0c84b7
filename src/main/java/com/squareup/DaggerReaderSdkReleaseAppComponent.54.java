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
 * Root of the nested component tree. Each inner component class holds a reference to its enclosing
 * instance, so a child component keeps every ancestor and its providers alive for as long as the
 * child is reachable.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<Res> provideResProvider;

  private Provider<BillRefundService> provideBillRefundServiceProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<InventoryService> provideInventoryServiceProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<String> provideUserTokenProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<Locale> provideLocaleProvider;

  /**
   * Child component for the logged-in session. Providers declared here are shared by every
   * activity, buyer and refund scope nested below it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    /**
     * Shadows the root's provideUserTokenProvider. References made as
     * ReaderSdkReleaseLoggedInComponentImpl.this resolve to this field, not the root one.
     */
    private Provider<String> provideUserTokenProvider;

    private Provider<QueueBertCardConverter> queueBertCardConverterProvider;

    private Provider<PerUnitFormatter> perUnitFormatterProvider;

    private Provider<TransactionLedgerManager> provideTransactionLedgerManagerProvider;

    private Provider<GiftCards> giftCardsProvider;

    private Provider<Transaction> transactionProvider;

    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    private Provider<RealCurrentSecureTouchMode> realCurrentSecureTouchModeProvider;

    private Provider<RealEmployeeManagement> realEmployeeManagementProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    /**
     * Per-activity child. Its Flow provider is the one that every nested runner and launcher below
     * navigates with.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<Flow> provideFlowProvider;

      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

      private Provider<CreateGroupFlow> createGroupFlowProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<FailureMessageFactory> failureMessageFactoryProvider;

      private Provider<RealPinPadWorkflowRunner> realPinPadWorkflowRunnerProvider;

      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;

      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;

      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;

      private Provider<SecureTouchWorkflowResultRelay> secureTouchWorkflowResultRelayProvider;

      /**
       * Shadowed by AddInTransCImpl.bindUpdateCustomerFlowProvider. UCS_ComponentImpl explicitly
       * reads the inner field, so swapping the qualifier changes which binding the runner
       * receives.
       */
      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {

        @SuppressWarnings({"rawtypes", "unchecked"})
        private final class AddInTransCImpl implements CrmScope.AddInTransC {
          private Provider<RealCrmScopeTransactionsHistoryHelper>
              realCrmScopeTransactionsHistoryHelperProvider;

          private Provider<BillListServiceHelper> billListServiceHelperProvider;

          private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

          // Component for the update-customer scope. A new instance is built by each call that
          // creates it, so its double-checked providers hold one object per instance, not one per
          // app.
          private final class UCS_ComponentImpl implements UpdateCustomerScope.Component {
            private Provider<ChooseGroupsFlow> chooseGroupsFlowProvider;

            private Provider<ChooseDateAttributeFlow> chooseDateAttributeFlowProvider;

            private Provider<UpdateCustomerScopeRunner> updateCustomerScopeRunnerProvider;

            /**
             * Providers must exist before any accessor runs. The accessors call get() on fields
             * that are null until initialize() has assigned them.
             */
            private UCS_ComponentImpl() {

              initialize();
            }

            /**
             * Assignment order matters. Each create() call captures the provider reference it is
             * handed at that moment, so chooseGroupsFlowProvider and
             * chooseDateAttributeFlowProvider must be set before
             * updateCustomerScopeRunnerProvider. Otherwise the runner's factory would capture
             * null.
             */
            private void initialize() {
              this.chooseGroupsFlowProvider =
                  DoubleCheck.provider(
                      ChooseGroupsFlow_Factory.create(
                          ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                          ReaderSdkMainActivityComponentImpl.this.createGroupFlowProvider,
                          NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
              this.chooseDateAttributeFlowProvider =
                  DoubleCheck.provider(
                      ChooseDateAttributeFlow_Factory.create(
                          ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
                          NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
              // DoubleCheck makes this lazily built and cached. The first get() constructs the
              // runner, and later calls on this component return that same runner, even across
              // threads.
              this.updateCustomerScopeRunnerProvider =
                  DoubleCheck.provider(
                      UpdateCustomerScopeRunner_Factory.create(
                          ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                          ReaderSdkMainActivityComponentImpl.this
                              .systemPermissionsPresenterProvider,
                          DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider,
                          NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                          chooseGroupsFlowProvider,
                          chooseDateAttributeFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          AddInTransCImpl.this.bindUpdateCustomerFlowProvider,
                          (Provider) MaybeContactAddressBookEnabled_NoContactAddressBook_Factory.create(),
                          ReaderSdkMainActivityComponentImpl.this.realRolodexGroupLoaderProvider,
                          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
                          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
            }

            @Override
            public UpdateCustomerScopeRunner runner() {
              return updateCustomerScopeRunnerProvider.get();
            }

            @Override
            public SystemPermissionsPresenter systemPermissionsPresenter() {
              // Not cached here. It delegates to the activity component, so every update-customer
              // scope under one activity shares whatever that provider returns.
              return ReaderSdkMainActivityComponentImpl.this.systemPermissionsPresenterProvider
                  .get();
            }

            @Override
            public void inject(SystemPermissionDialog popup) {
              injectSystemPermissionDialog(popup);
            }

            @Override
            public UpdateCustomerScreenV2.Component updateCustomerScreenV2() {
              // Returns a fresh screen component on every call, with no caching.
              return new UCSV2_ComponentImpl();
            }
          }

          // Component for the issue-refund scope. One RefundPinDialogModule instance below is
          // shared by the star-group, pin-listener and pin-presenter factories.
          private final class IRS_ComponentImpl implements IssueRefundScope.Component {
            private Provider<PinPresenter.PinListener> pinListenerProvider;

            private Provider<StarGroupMessagePresenter> starGroupPresenterProvider;

            private Provider<PinPresenter> pinPresenterProvider;

            /**
             * Not wrapped in DoubleCheck, so each get() may build a new launcher. Here only the
             * cached issue-refund runner reads it, so in practice it is built once per runner.
             */
            private Provider<RealSecureTouchWorkflowLauncher> realSecureTouchWorkflowLauncherProvider;

            private Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

            /**
             * Also unscoped. Like the launcher, it is consumed only through the cached runner.
             */
            private Provider<RealSecureTouchEventForwarding> realSecureTouchEventForwardingProvider;

            private Provider<IssueRefundScopeRunner> issueRefundScopeRunnerProvider;

            private final RefundPinDialog.RefundPinDialogModule refundPinDialogModule =
                new RefundPinDialog.RefundPinDialogModule();

            @SuppressWarnings("unchecked")
            private void initialize() {
              this.starGroupPresenterProvider =
                  DoubleCheck.provider(
                      RefundPinDialog_RefundPinDialogModule_StarGroupPresenterFactory.create(
                          refundPinDialogModule));
              this.realSecureTouchWorkflowLauncherProvider =
                  RealSecureTouchWorkflowLauncher_Factory.create(
                      ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                      ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider);
              this.realSecureTouchEventForwardingProvider =
                  RealSecureTouchEventForwarding_Factory.create(
                      NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.create(),
                      DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider,
                      ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider);
              // The runner draws from every ancestor level, including the root, logged-in,
              // activity and AddInTransC scopes. Several of its inputs are no-op factories, such
              // as the cash drawer, cogs, exchanges, applet gateway and card-present refund
              // factory.
              this.issueRefundScopeRunnerProvider =
                  DoubleCheck.provider(
                      IssueRefundScopeRunner_Factory.create(
                          ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                          AddInTransCImpl.this.realCrmScopeTransactionsHistoryHelperProvider,
                          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.provideUserTokenProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider,
                          AddInTransCImpl.this.billListServiceHelperProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideBillRefundServiceProvider,
                          DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this
                              .provideTransactionLedgerManagerProvider,
                          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                          (Provider) CashDrawerShiftManagerForPayments_NoOp_Factory.create(),
                          (Provider) NoOpCashDrawerTracker_Factory.create(),
                          (Provider) NoCardPresentRefundFactory_Factory.create(),
                          ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                          ReaderSdkMainActivityComponentImpl.this.failureMessageFactoryProvider,
                          DaggerReaderSdkReleaseAppComponent.this.cardReaderOracleProvider,
                          DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider,
                          (Provider) ActivityAppletGateway_NoActivityAppletGateway_Factory.create(),
                          DaggerReaderSdkReleaseAppComponent.this.provideInventoryServiceProvider,
                          (Provider) NoCogs_Factory.create(),
                          ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
                          ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.perUnitFormatterProvider,
                          NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                          ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                          (Provider) ExchangesHost_NoExchangesHost_Factory.create(),
                          (Provider) realSecureTouchWorkflowLauncherProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider,
                          ReaderSdkMainActivityComponentImpl.this.realPinPadWorkflowRunnerProvider,
                          ReaderSdkReleaseLoggedInComponentImpl.this.queueBertCardConverterProvider,
                          ReaderSdkMainActivityComponentImpl.this.secureTouchWorkflowResultRelayProvider,
                          (Provider) realSecureTouchEventForwardingProvider));
              // The runner provider is passed raw in place of the listener dependency. Whatever it
              // yields becomes the listener, so any type mismatch appears only at runtime.
              this.pinListenerProvider =
                  DoubleCheck.provider(
                      RefundPinDialog_RefundPinDialogModule_PinListenerFactory.create(
                          refundPinDialogModule, (Provider) issueRefundScopeRunnerProvider));
              // Cached like the listener and star-group presenter, so every PinView injected by
              // this component gets the same presenter.
              this.pinPresenterProvider =
                  DoubleCheck.provider(
                      RefundPinDialog_RefundPinDialogModule_PinPresenterFactory.create(
                          refundPinDialogModule,
                          starGroupPresenterProvider,
                          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                          pinListenerProvider));
              this.errorsBarPresenterProvider =
                  DoubleCheck.provider(ErrorsBarPresenter_Factory.create());
            }

            @Override
            public void inject(StarGroupMessageView requester) {
              injectStarGroupMessageView(requester);
            }

            @Override
            public void inject(PinView requester) {
              injectPinView(requester);
            }

            @Override
            public void inject(ErrorsBarView requester) {
              injectErrorsBarView(requester);
            }

            @Override
            public void inject(IssueRefundCoordinator requester) {}

            @Override
            public void inject(RefundItemizationCoordinator requester) {}

            @Override
            public void inject(RefundDoneCoordinator requester) {}

            @Override
            public SecureTouchWorkflowRunner secureTouchWorkflowRunner() {
              return getRealSecureTouchWorkflowRunner();
            }

            @Override
            public BuyerLocaleOverride buyerLocaleOverride() {
              return ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider
                  .get();
            }

            @Override
            public RefundCardPresenceCoordinator refundCardPresenceCoordinator() {
              // A new coordinator on each call. It still shares the single cached
              // IssueRefundScopeRunner of this component.
              return new RefundCardPresenceCoordinator(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                  issueRefundScopeRunnerProvider.get());
            }

            @Override
            public CardPresentRefundWorkflowRunner cardPresentRefundWorkflowRunner() {
              // Delegates to a helper in an enclosing component. Whether that result is cached
              // depends on the helper, not on this method.
              return getRealCardPresentRefundWorkflowRunner();
            }

            @Override
            public IssueRefundScopeRunner issueRefundScopeRunner() {
              // Returns the same runner the PIN listener and card-presence coordinator use.
              return issueRefundScopeRunnerProvider.get();
            }

            @Override
            public RefundItemizationCoordinator.Factory refundItemizationsCoordinator() {
              // Each call builds a new factory. Res and MoneyFormatter are fetched at call time,
              // so the factory holds whatever those providers return at that moment.
              return new RefundItemizationCoordinator.Factory(
                  ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode(),
                  getPriceLocaleHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            @Override
            public IssueRefundCoordinator.Factory issueRefundCoordinator() {
              // The errors-bar presenter passed here is the cached one, the same instance that
              // injectErrorsBarView gives to ErrorsBarView.
              return new IssueRefundCoordinator.Factory(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  getPriceLocaleHelper(),
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                  errorsBarPresenterProvider.get());
            }

            @Override
            public RefundDoneCoordinator.Factory refundDoneCoordinator() {
              return new RefundDoneCoordinator.Factory(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
            }

            @Override
            public RefundErrorCoordinator.Factory refundErrorCoordinator() {
              return new RefundErrorCoordinator.Factory(
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            }

            @Override
            public RestockOnItemizedRefundCoordinator.Factory restockOnItemizedRefundCoordinator() {
              return new RestockOnItemizedRefundCoordinator.Factory(
                  DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get());
            }

            /**
             * Sets the view's presenter field to the cached star-group presenter. The view is
             * returned to allow chaining, and the caller discards the result.
             */
            private StarGroupMessageView injectStarGroupMessageView(StarGroupMessageView instance) {
              StarGroupMessageView_MembersInjector.injectPresenter(
                  instance, starGroupPresenterProvider.get());
              return instance;
            }

            /**
             * The presenter comes from this component's cache. The device comes from the root
             * component on every call.
             */
            private PinView injectPinView(PinView instance) {
              PinView_MembersInjector.injectPresenter(instance, pinPresenterProvider.get());
              PinView_MembersInjector.injectDevice(
                  instance, DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
              return instance;
            }

            /**
             * Shares its presenter with the coordinator factory returned by
             * issueRefundCoordinator().
             */
            private ErrorsBarView injectErrorsBarView(ErrorsBarView instance) {
              ErrorsBarView_MembersInjector.injectPresenter(
                  instance, errorsBarPresenterProvider.get());
              return instance;
            }
          }
        }
      }
    }
  }
}
