package com.squareup;

import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.api.ApiTransactionState;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEventLogger;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.giftcard.GiftCards;
import com.squareup.http.Server;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.intents.DefaultIntentAvailabilityManager;
import com.squareup.invoices.InvoiceUrlHelper;
import com.squareup.money.MoneyFormatter;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.permissions.RealEmployeeManagement;
import com.squareup.securetouch.NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory;
import com.squareup.securetouch.RealCurrentSecureTouchMode;
import com.squareup.securetouch.RealSecureTouchWorkflowLauncher;
import com.squareup.securetouch.RealSecureTouchWorkflowResultRunner;
import com.squareup.securetouch.SecureTouchAnalyticsLogger;
import com.squareup.securetouch.SecureTouchWorkflowResultRelay;
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudioPlayer;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.Formatter;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.tutorialv2.NoopTutorialCore_Factory;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.RealBuyerFlowStarter;
import com.squareup.ui.buyer.auth.AuthSpinnerPresenter;
import com.squareup.ui.buyer.auth.AuthSpinnerPresenter_Factory;
import com.squareup.ui.buyer.auth.AuthSpinnerScreen;
import com.squareup.ui.buyer.auth.AuthSpinnerView;
import com.squareup.ui.buyer.auth.AuthSpinnerView_MembersInjector;
import com.squareup.ui.buyer.coupon.PostAuthCouponPresenter;
import com.squareup.ui.buyer.coupon.PostAuthCouponPresenter_Factory;
import com.squareup.ui.buyer.coupon.PostAuthCouponScreen;
import com.squareup.ui.buyer.coupon.PostAuthCouponView;
import com.squareup.ui.buyer.coupon.PostAuthCouponView_MembersInjector;
import com.squareup.ui.buyer.emv.EmvProcessor;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogScreen;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;
import com.squareup.ui.buyer.error.PaymentErrorPresenter;
import com.squareup.ui.buyer.error.PaymentErrorPresenter_Factory;
import com.squareup.ui.buyer.error.PaymentErrorScreen;
import com.squareup.ui.buyer.error.PaymentErrorView;
import com.squareup.ui.buyer.error.PaymentErrorView_MembersInjector;
import com.squareup.ui.buyer.invoice.InvoicePaidPresenter;
import com.squareup.ui.buyer.invoice.InvoicePaidPresenter_Factory;
import com.squareup.ui.buyer.invoice.InvoicePaidScreen;
import com.squareup.ui.buyer.invoice.InvoicePaidScreenDataFactory;
import com.squareup.ui.buyer.invoice.InvoicePaidView;
import com.squareup.ui.buyer.invoice.InvoicePaidView_MembersInjector;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningPresenter;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningPresenter_Factory;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningScreen;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningScreen_Module_ProvideLastAddedTenderFactory;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningView;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningView_MembersInjector;
import com.squareup.ui.invoices.InvoiceSentSavedPresenter_Factory;
import com.squareup.ui.invoices.InvoiceSentSavedScreen;
import com.squareup.ui.invoices.InvoiceSentSavedView;
import com.squareup.ui.invoices.InvoiceSentSavedView_MembersInjector;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.ui.library.coupon.CouponDiscountFormatter_Factory;
import com.squareup.ui.main.Historian;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of a nested component tree: app, logged-in, main activity, buyer scope, then per-screen
 * components. Each level is a non-static inner class, so it reaches the providers of every
 * enclosing level through Outer.this. An inner component cannot exist without the outer instances
 * that created it.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
    private Provider<DefaultIntentAvailabilityManager> defaultIntentAvailabilityManagerProvider;

    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

    private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

    private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

    private Provider<MoneyFormatter> moneyFormatterProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

    private Provider<Res> provideResProvider;

    private Provider<SerialExecutor> provideSerialAudioThreadExecutorProvider;

    private Provider<Server> provideServerProvider;

    private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

    private Provider<RealCardReaderHub> realCardReaderHubProvider;

    private Provider<RealDevice> realDeviceProvider;

    private Provider<RealHudToaster> realHudToasterProvider;

    /**
     * Held directly, not through a provider, because the Application is read by calling the static
     * provideApplication with this module.
     */
    private final AppBootstrapModule appBootstrapModule;

    /**
     * Lives inside one app component instance and shares its providers; it adds the bindings that
     * need a logged-in session, such as the transaction.
     */
    private final class ReaderSdkReleaseLoggedInComponentImpl
            implements ReaderSdkReleaseLoggedInComponent {


        /**
         * Declared as a raw Provider, so callers cast the result to OfflineModeMonitor when they
         * read it.
         */
        private Provider realOfflineModeMonitorProvider;

        private Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

        private Provider<Transaction> transactionProvider;

        private Provider<TransactionMetrics> provideTransactionMetricsProvider;

        private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

        private Provider<RealCheckoutInformationEventLogger> realCheckoutInformationEventLoggerProvider;

        private Provider<RealEmployeeManagement> realEmployeeManagementProvider;

        private Provider<ItemPhoto.Factory> factoryProvider;

        private Provider<RealCurrentSecureTouchMode> realCurrentSecureTouchModeProvider;

        private Provider<GiftCards> giftCardsProvider;

        /**
         * Scoped to one main activity; its screen components reach both the logged-in and the
         * app-level providers.
         */
        private final class ReaderSdkMainActivityComponentImpl
                implements ReaderSdkMainActivityComponent {


            private Provider<Historian.Factory> factoryProvider;

            private Provider<RealBuyerFlowStarter> realBuyerFlowStarterProvider;

            private Provider<ApiTransactionState> apiTransactionStateProvider;

            private Provider<SecureTouchWorkflowResultRelay> secureTouchWorkflowResultRelayProvider;

            private Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

            private Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

            private Provider<Flow> provideFlowProvider;

            private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;

            /**
             * One instance per buyer flow; every screen component below it shares
             * buyerScopeRunnerProvider.
             */
            private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
                private Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

                private final class ISSS_ComponentImpl implements InvoiceSentSavedScreen.Component {
                    /**
                     * Builds a new helper on every call; nothing is cached.
                     */
                    private InvoiceUrlHelper getInvoiceUrlHelper() {
                        return new InvoiceUrlHelper(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                                DaggerReaderSdkReleaseAppComponent.this.provideServerProvider.get(),
                                AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule),
                                DaggerReaderSdkReleaseAppComponent.this.defaultIntentAvailabilityManagerProvider.get());
                    }

                    /**
                     * Unlike the DoubleCheck-wrapped presenters in the sibling components, this
                     * builds a new presenter, and a new InvoiceUrlHelper, on every call. Two views
                     * injected through the same component therefore do not share a presenter.
                     */
                    private Object getInvoiceSentSavedPresenter() {
                        return InvoiceSentSavedPresenter_Factory.newInstance(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
                                ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionMetricsProvider.get(),
                                NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.provideHodorScreenRunner(),
                                BuyerScopeComponentImpl.this.buyerScopeRunnerProvider.get(),
                                ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory.provideInvoicesAppletRunner(),
                                ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider.get(),
                                DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider.get(),
                                getInvoiceUrlHelper(),
                                ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory
                                        .bindShareUrlLauncher());
                    }

                    @Override public void inject(InvoiceSentSavedView view) {
                        injectInvoiceSentSavedView(view);
                    }

                    /**
                     * Returns the same view it was given, now holding a presenter.
                     */
                    private InvoiceSentSavedView injectInvoiceSentSavedView(
                            InvoiceSentSavedView instance) {
                        InvoiceSentSavedView_MembersInjector.injectPresenter(instance,
                                getInvoiceSentSavedPresenter());
                        return instance;
                    }
                }

                private final class IPS_ComponentImpl implements InvoicePaidScreen.Component {
                    /**
                     * Two new objects per call: this factory, and, through
                     * getRealCustomerManagementSettings, whatever that method returns.
                     */
                    private InvoicePaidScreenDataFactory getInvoicePaidScreenDataFactory() {
                        return new InvoicePaidScreenDataFactory(DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get(),
                                DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get(),
                                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
                                DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
                                (OfflineModeMonitor) ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider.get(),
                                ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings());
                    }

                    /**
                     * A new presenter and a new screen data factory are built on each call, so
                     * each inject gets its own presenter. The arguments are positional and must
                     * follow the factory's parameter order; several are of unrelated types, so the
                     * compiler catches a swap.
                     */
                    private InvoicePaidPresenter getInvoicePaidPresenter() {
                        return InvoicePaidPresenter_Factory.newInstance(ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionMetricsProvider.get(),
                                BuyerScopeComponentImpl.this.buyerScopeRunnerProvider.get(),
                                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(),
                                ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider.get(),
                                ReaderSdkMainActivityComponentImpl.this.getRealCustomerManagementSettings(),
                                (OfflineModeMonitor) ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider.get(),
                                DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider.get(),
                                ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider.get(),
                                getInvoicePaidScreenDataFactory());
                    }

                    @Override public void inject(InvoicePaidView invoicePaidView) {
                        injectInvoicePaidView(invoicePaidView);
                    }

                    private InvoicePaidView injectInvoicePaidView(InvoicePaidView instance) {
                        InvoicePaidView_MembersInjector.injectPresenter(instance,
                                getInvoicePaidPresenter());
                        return instance;
                    }
                }

                private final class PAWS_ComponentImpl implements PartialAuthWarningScreen.Component {
                    private Provider<BaseCardTender> provideLastAddedTenderProvider;

                    private Provider<PartialAuthWarningPresenter> partialAuthWarningPresenterProvider;

                    /**
                     * The statement order matters: the presenter's factory below takes
                     * provideLastAddedTenderProvider as an argument.
                     */
                    private void initialize() {
                        // The last-added tender is derived from the transaction provider when
                        // requested, not when this runs.
                        this.provideLastAddedTenderProvider = PartialAuthWarningScreen_Module_ProvideLastAddedTenderFactory
                                .create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider);

                        // The presenter factory captures provideLastAddedTenderProvider here, so
                        // that field must be assigned above first; swapping the two statements
                        // would hand the factory a null provider. DoubleCheck caches the
                        // presenter, so every view injected through one instance of this component
                        // shares it.
                        this.partialAuthWarningPresenterProvider = DoubleCheck
                                .provider(PartialAuthWarningPresenter_Factory
                                        .create(BuyerScopeComponentImpl.this.buyerScopeRunnerProvider,
                                                this.provideLastAddedTenderProvider,
                                                ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider,
                                                ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
                                                DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
                    }

                    @Override public void inject(PartialAuthWarningView view) {
                        injectPartialAuthWarningView(view);
                    }

                    private PartialAuthWarningView injectPartialAuthWarningView(
                            PartialAuthWarningView instance) {
                        // Each get returns the one cached presenter for this component.
                        PartialAuthWarningView_MembersInjector.injectPresenter(instance,
                                this.partialAuthWarningPresenterProvider.get());
                        return instance;
                    }
                }

                private final class PES_ComponentImpl implements PaymentErrorScreen.Component {
                    private Provider<PaymentErrorPresenter> paymentErrorPresenterProvider;

                    /**
                     * The provider has to exist before inject can be called, so it is built in the
                     * constructor and not lazily.
                     */
                    private PES_ComponentImpl() {
                        initialize();
                    }

                    private void initialize() {
                        this.paymentErrorPresenterProvider =
                                DoubleCheck.provider(PaymentErrorPresenter_Factory
                                        .create(BuyerScopeComponentImpl.this.buyerScopeRunnerProvider,
                                                ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                                                ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider));
                    }

                    @Override public void inject(PaymentErrorView view) {
                        injectPaymentErrorView(view);
                    }

                    private PaymentErrorView injectPaymentErrorView(PaymentErrorView instance) {
                        PaymentErrorView_MembersInjector.injectPresenter(instance,
                                this.paymentErrorPresenterProvider.get());
                        return instance;
                    }
                }

                private final class PACS_ComponentImpl implements PostAuthCouponScreen.Component {
                    private Provider<CouponDiscountFormatter> couponDiscountFormatterProvider;

                    private Provider<PostAuthCouponPresenter> postAuthCouponPresenterProvider;

                    /**
                     * Both providers are built in the constructor so that inject never reads an
                     * unset field.
                     */
                    private PACS_ComponentImpl() {
                        initialize();
                    }

                    /**
                     * The formatter provider combines resources, the short money formatter, the
                     * percentage formatter and the locale; none of them is resolved until the
                     * presenter is first built.
                     */
                    private void initialize() {
                        this.couponDiscountFormatterProvider =
                                CouponDiscountFormatter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                                        DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider,
                                        DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider,
                                        DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);

                        // This reads couponDiscountFormatterProvider, so the formatter provider
                        // must be assigned first; reversing the order would pass null. DoubleCheck
                        // keeps one presenter per component instance, while the formatter provider
                        // is not cached and may build a new formatter on each get.
                        this.postAuthCouponPresenterProvider = DoubleCheck
                                .provider(PostAuthCouponPresenter_Factory
                                        .create(BuyerScopeComponentImpl.this.buyerScopeRunnerProvider,
                                                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                                                this.couponDiscountFormatterProvider,
                                                ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider));
                    }

                    @Override public void inject(PostAuthCouponView view) {
                        injectPostAuthCouponView(view);
                    }

                    private PostAuthCouponView injectPostAuthCouponView(
                            PostAuthCouponView instance) {
                        PostAuthCouponView_MembersInjector.injectPresenter(instance,
                                this.postAuthCouponPresenterProvider.get());
                        return instance;
                    }
                }

                private final class ASS_ComponentImpl implements AuthSpinnerScreen.Component {
                    private Provider<AuthSpinnerPresenter> authSpinnerPresenterProvider;

                    /**
                     * Builds the presenter provider up front; inject relies on it being non-null.
                     */
                    private ASS_ComponentImpl() {
                        initialize();
                    }

                    private void initialize() {
                        // Fifteen providers passed by position; the order must match
                        // AuthSpinnerPresenter_Factory.create. Nothing is resolved here. Each
                        // provider is read only when DoubleCheck first builds the presenter, which
                        // then stays cached for this component instance.
                        this.authSpinnerPresenterProvider =
                                DoubleCheck.provider(AuthSpinnerPresenter_Factory.create(
                                        BuyerScopeComponentImpl.this.buyerScopeRunnerProvider,
                                        ReaderSdkMainActivityComponentImpl.this.readerIssueScreenRequestSinkProvider,
                                        ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                                        DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
                                        ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider,
                                        Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                                        ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                                        DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
                                        ReaderSdkReleaseLoggedInComponentImpl.this.paperSignatureSettingsProvider,
                                        ReaderSdkMainActivityComponentImpl.this.realBuyerFlowStarterProvider,
                                        ((Provider) NoopTutorialCore_Factory.create()),
                                        ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider,
                                        DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider,
                                        ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
                                        DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
                    }

                    @Override public void inject(AuthSpinnerView view) {
                        injectAuthSpinnerView(view);
                    }

                    private AuthSpinnerView injectAuthSpinnerView(AuthSpinnerView instance) {
                        AuthSpinnerView_MembersInjector.injectPresenter(instance,
                                this.authSpinnerPresenterProvider.get());
                        return instance;
                    }
                }

                /**
                 * Per-EMV-scope component; it adds card reader, PIN and secure-touch bindings on
                 * top of the buyer scope.
                 */
                private final class ES_ComponentImpl implements EmvScope.Component {
                    private Provider<CardReaderInfo> provideCardReaderInfoProvider;

                    /**
                     * Created inline so the module exists as soon as the component does; it does
                     * not come from the caller.
                     */
                    private final PinPadDialogScreen.PinScreenModule pinScreenModule =
                            new PinPadDialogScreen.PinScreenModule();

                    private Provider<EmvProcessor.Factory> factoryProvider;

                    private Provider<CardReader> provideCardReaderProvider;

                    private Provider<EmvScope.Runner> runnerProvider;

                    private Provider<PinPresenter.PinListener> providePinListenerProvider;

                    private Provider<PinPresenter> pinPresenterProvider;

                    private Provider<StarGroupMessagePresenter> starGroupPresenterProvider;

                    private Provider<RealSecureTouchWorkflowLauncher> realSecureTouchWorkflowLauncherProvider;

                    private Provider<EmvScope> provideEmvPathProvider;

                    /**
                     * The EmvScope.Module supplied by the caller feeds this component's providers,
                     * so each EMV scope instance can be bound to its own module values.
                     */
                    private ES_ComponentImpl(EmvScope.Module module) {
                        initialize(module);
                    }

                    /**
                     * A new logger factory on each call, combining the analytics stream with the
                     * account status settings.
                     */
                    private SecureTouchAnalyticsLogger.Factory getSecureTouchAnalyticsLoggerFactory() {
                        return new SecureTouchAnalyticsLogger.Factory(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get(),
                                DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
                    }

                    /**
                     * Every call builds a new runner and a new logger factory, so state held in a
                     * runner is not shared between callers.
                     */
                    private RealSecureTouchWorkflowResultRunner getRealSecureTouchWorkflowResultRunner() {
                        return new RealSecureTouchWorkflowResultRunner(NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory.provideNoSecureTouchFeature(),
                                ReaderSdkMainActivityComponentImpl.this.secureTouchWorkflowResultRelayProvider.get(),
                                ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider.get(),
                                getSecureTouchAnalyticsLoggerFactory());
                    }

                    /**
                     * The player gets the buyer locale override, the serial audio executor and the
                     * Application; a new player is built on every call.
                     */
                    private SecureTouchAccessibilityPinEntryAudioPlayer getSecureTouchAccessibilityPinEntryAudioPlayer() {
                        return new SecureTouchAccessibilityPinEntryAudioPlayer(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get(),
                                DaggerReaderSdkReleaseAppComponent.this.provideSerialAudioThreadExecutorProvider.get(),
                                AppBootstrapModule_ProvideApplicationFactory
                                        .provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
                    }
                }
            }
        }
    }
}
