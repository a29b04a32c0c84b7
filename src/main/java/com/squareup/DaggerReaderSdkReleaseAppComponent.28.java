package com.squareup;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.cardreader.dipper.ReaderIssueNavigator;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.checkoutflow.RealPaymentProcessingEventSink;
import com.squareup.giftcard.GiftCards;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.swipe.SwipeValidator;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.EmvPaymentInputHandler;
import com.squareup.ui.buyer.emv.EmvPaymentInputHandler_Factory;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.ReaderInPaymentWarningScreen;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.buyer.emv.authorizing.EmvAuthorizingScreen;
import com.squareup.ui.buyer.emv.authorizing.EmvAuthorizingScreen_Presenter_Factory;
import com.squareup.ui.buyer.emv.authorizing.PinAuthorizingScreen;
import com.squareup.ui.buyer.emv.authorizing.PinAuthorizingScreen_Presenter_Factory;
import com.squareup.ui.buyer.emv.chooseapplication.ChooseEmvOptionCoordinator;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.pinpad.PinView;
import com.squareup.ui.buyer.emv.pinpad.PinView_MembersInjector;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessageView;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessageView_MembersInjector;
import com.squareup.ui.buyer.emv.preparing.PreparingPaymentScreen;
import com.squareup.ui.buyer.emv.preparing.PreparingPaymentScreen_Presenter_Factory;
import com.squareup.ui.buyer.emv.progress.EmvProgressView;
import com.squareup.ui.buyer.emv.progress.EmvProgressView_MembersInjector;
import com.squareup.ui.buyer.emv.retry.RetryEmvTenderScreen;
import com.squareup.ui.buyer.emv.retry.RetryEmvTenderStrategy;
import com.squareup.ui.buyer.error.SwipeDipTapEmvWarningScreen;
import com.squareup.ui.buyer.error.SwipeDipTapEmvWarningScreen_Module_ProvideInitialViewDataFactory;
import com.squareup.ui.buyer.error.SwipeDipTapEmvWarningScreen_Module_ProvidePaymentTakingScreenRunnerFactory;
import com.squareup.ui.buyer.retry.RetryTenderPresenter;
import com.squareup.ui.buyer.retry.RetryTenderPresenter_Factory;
import com.squareup.ui.buyer.retry.RetryTenderView;
import com.squareup.ui.buyer.retry.RetryTenderView_MembersInjector;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter_Factory;
import com.squareup.ui.main.errors.PaymentTakingWarningScreenRunner;
import com.squareup.ui.main.errors.ReaderWarningPresenter;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Components nest as inner classes: logged-in inside app, main activity inside logged-in, buyer
 * scope inside activity, and EMV scope inside buyer scope. A child reads its parents' providers
 * through the qualified this references, so it holds its parent and cannot be built without it.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;
  private Provider<DippedCardTracker> dippedCardTrackerProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<MainThread> provideAndroidMainThreadProvider;
  private Provider<Res> provideResProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<GiftCards> giftCardsProvider;
    private Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;
    private Provider<TenderInEdit> provideTenderInEditProvider;
    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;
    private Provider realOfflineModeMonitorProvider;
    private Provider<Transaction> transactionProvider;

    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;
      private Provider<ApiTransactionState> apiTransactionStateProvider;
      private Provider<BuyerAmountTextProvider> buyerAmountTextProvider;
      private Provider<NfcProcessor> nfcProcessorProvider;
      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;
      private Provider<Flow> provideFlowProvider;
      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;
      private Provider<PosContainer> providePosContainerRunnerProvider;
      private Provider<ReaderHudManager> readerHudManagerProvider;
      private Provider<ReaderIssueNavigator> readerIssueNavigatorProvider;
      private Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;
      private Provider<ReaderStatusMonitor> readerStatusMonitorProvider;
      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;
      private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;
      private Provider<RealPaymentProcessingEventSink> realPaymentProcessingEventSinkProvider;
      private Provider<RealTenderStarter> realTenderStarterProvider;
      private Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;
      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;
      private Provider<SwipeValidator> swipeValidatorProvider;

      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        private Provider<BuyerScopeRunner> buyerScopeRunnerProvider;
        /**
         * Same name as the activity-level field. Code inside BuyerScopeComponentImpl and its inner
         * classes reaches this one unless it qualifies the name with
         * ReaderSdkMainActivityComponentImpl.this.
         */
        private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

        /**
         * An inner class, so it can only exist inside a BuyerScopeComponentImpl. Its screen
         * components reach its providers and every enclosing level's through the qualified this
         * references.
         */
        private final class ES_ComponentImpl implements EmvScope.Component {
          private Provider<PinPresenter> pinPresenterProvider;
          private Provider<EmvScope.Runner> runnerProvider;
          private Provider<StarGroupMessagePresenter> starGroupPresenterProvider;

          @Override
          public ChooseEmvOptionCoordinator chooseEmvOptionCoordinator() {
            // Built on every call from the current values of providers at four levels of nesting.
            // It is not cached.
            return new ChooseEmvOptionCoordinator(BuyerScopeComponentImpl.this.buyerScopeRunnerProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get(), ReaderSdkMainActivityComponentImpl.this.getBuyerAmountTextProvider());
          }

          @Override
          public EmvScope.Runner scopeRunner() {
            // Every screen component created here reads this same runnerProvider, so they all get
            // whatever instance it yields.
            return runnerProvider.get();
          }

          @Override
          public PermissionGatekeeper permissionPasscodeGatekeeper() {
            return ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider.get();
          }

          @Override
          public ReaderInPaymentWarningScreen.Component readerInPaymentComponent() {
            // Each call returns a new component, so nothing scoped inside it is shared between
            // calls.
            return new RIPWS_ComponentImpl();
          }

          @Override
          public PreparingPaymentScreen.Component preparingPayment() {
            // A new component per call, so each gets its own DoubleCheck presenter. Two calls give
            // two PreparingPaymentScreen presenters.
            return new PPS_ComponentImpl();
          }

          @Override
          public EmvAuthorizingScreen.Component emvAuthorizing() {
            // A new component per call, with its own EMV authorizing presenter.
            return new EAS_ComponentImpl();
          }

          @Override
          public PinAuthorizingScreen.Component pinAuthorizing() {
            // A new component per call, with its own PIN authorizing presenter.
            return new PAS_ComponentImpl();
          }

          @Override
          public SwipeDipTapEmvWarningScreen.Component emvFallbackWarning(
              SwipeDipTapEmvWarningScreen.Module module) {
            // Rejects a null module here with a NullPointerException. Otherwise the null would
            // reach initialize() and only fail later inside the module factories.
            Preconditions.checkNotNull(module);
            // Each call builds a new component around the given module, so two calls give two
            // separate scoped runners.
            return new SDTEWS_ComponentImpl(module);
          }

          @Override
          public RetryEmvTenderScreen.Component retryEmvTender() {
            // A new component per call. It keeps no state of its own and builds its presenter at
            // inject time.
            return new RETS_ComponentImpl();
          }

          private StarGroupMessageView injectStarGroupMessageView(StarGroupMessageView instance) {
            StarGroupMessageView_MembersInjector.injectPresenter(instance, starGroupPresenterProvider.get());
            return instance;
          }

          private PinView injectPinView(PinView instance) {
            PinView_MembersInjector.injectPresenter(instance, pinPresenterProvider.get());
            // The device is fetched from the app component on every injection, not held in a field
            // here.
            PinView_MembersInjector.injectDevice(instance, DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
            return instance;
          }

          private final class RETS_ComponentImpl implements RetryEmvTenderScreen.Component {

            /**
             * Built fresh on every call and never stored. It always pairs the EMV scope runner
             * with the buyer scope runner of this same chain of components.
             */
            private RetryEmvTenderStrategy getRetryEmvTenderStrategy() {
              return new RetryEmvTenderStrategy(ES_ComponentImpl.this.runnerProvider.get(), BuyerScopeComponentImpl.this.buyerScopeRunnerProvider.get());
            }

            /**
             * The cast is needed because realOfflineModeMonitorProvider is a raw Provider, so
             * get() returns Object. Nothing is cached, so each call builds a new presenter with a
             * new retry strategy.
             */
            private RetryTenderPresenter getRetryTenderPresenter() {
              return RetryTenderPresenter_Factory.newInstance(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider.get(), DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(), (OfflineModeMonitor) ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider.get(), ReaderSdkReleaseLoggedInComponentImpl.this.getStoreAndForwardAnalytics(), ReaderSdkReleaseLoggedInComponentImpl.this.getStoreAndForwardKeys(), ReaderSdkReleaseLoggedInComponentImpl.this.getGiftCards(), BuyerScopeComponentImpl.this.buyerScopeRunnerProvider.get(), ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider.get(), ReaderSdkMainActivityComponentImpl.this.getBuyerAmountTextProvider(), getRetryEmvTenderStrategy());
            }

            @Override
            public void inject(RetryTenderView retryTenderView) {
              injectRetryTenderView(retryTenderView);
            }

            private RetryTenderView injectRetryTenderView(RetryTenderView instance) {
              // Each inject call builds a new RetryTenderPresenter rather than reusing one.
              RetryTenderView_MembersInjector.injectPresenter(instance, getRetryTenderPresenter());
              RetryTenderView_MembersInjector.injectApiTransactionState(instance, ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider.get());
              // Res comes from the app-level provider, so the retry view shares it with every
              // other scope.
              RetryTenderView_MembersInjector.injectRes(instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
              return instance;
            }
          }

          private final class SDTEWS_ComponentImpl implements SwipeDipTapEmvWarningScreen.Component {
            private Provider<ButtonFlowStarter> buttonFlowStarterProvider;
            private Provider<EmvPaymentInputHandler> emvPaymentInputHandlerProvider;
            private Provider<WarningScreenData> provideInitialViewDataProvider;
            private Provider<PaymentTakingWarningScreenRunner> providePaymentTakingScreenRunnerProvider;

            private SDTEWS_ComponentImpl(SwipeDipTapEmvWarningScreen.Module module) {
              initialize(module);
            }

            private void initialize(SwipeDipTapEmvWarningScreen.Module module) {
              // This provider is not wrapped in DoubleCheck, so every get() on it builds a new
              // ButtonFlowStarter. The onboarding factory is created on the spot rather than read
              // from a stored field.
              buttonFlowStarterProvider = ButtonFlowStarter_Factory.create(ReaderSdkMainActivityComponentImpl.this.apiReaderSettingsControllerProvider,
                  ReaderSdkMainActivityComponentImpl.this.apiTransactionStateProvider,
                  ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                  ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider,
                  ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider,
                  ReaderSdkMainActivityComponentImpl.this.provideFlowProvider,
                  ReaderSdkMainActivityComponentImpl.this.readerStatusMonitorProvider,
                  ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                  DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
                  ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(),
                  ReaderSdkMainActivityComponentImpl.this.realPaymentProcessingEventSinkProvider,
                  ReaderSdkMainActivityComponentImpl.this.providePosBrowserLauncherProvider);
              // Built from the module passed to emvFallbackWarning plus the app-level Res
              // provider.
              provideInitialViewDataProvider = SwipeDipTapEmvWarningScreen_Module_ProvideInitialViewDataFactory.create(module,
                  DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
              // The unscoped input handler factory is stored and also handed directly to the runner factory.
              EmvPaymentInputHandler_Factory factory = (EmvPaymentInputHandler_Factory) (emvPaymentInputHandlerProvider = EmvPaymentInputHandler_Factory.create(ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                  DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
                  ReaderSdkMainActivityComponentImpl.this.swipeBusWhenVisibleProvider,
                  ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                  ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider,
                  ES_ComponentImpl.this.runnerProvider,
                  ReaderSdkMainActivityComponentImpl.this.readerHudManagerProvider,
                  DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider,
                  DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                  ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider,
                  ReaderSdkMainActivityComponentImpl.this.readerIssueScreenRequestSinkProvider,
                  ReaderSdkMainActivityComponentImpl.this.readerIssueNavigatorProvider,
                  ReaderSdkMainActivityComponentImpl.this.swipeValidatorProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider));
              // Wrapped in DoubleCheck, so each SDTEWS_ComponentImpl builds its runner once and
              // every screenRunner() call returns that same instance. It must be built last
              // because it reads buttonFlowStarterProvider, provideInitialViewDataProvider and
              // factory, which would still be null if this ran first.
              providePaymentTakingScreenRunnerProvider = DoubleCheck.provider(SwipeDipTapEmvWarningScreen_Module_ProvidePaymentTakingScreenRunnerFactory.create(module,
                  buttonFlowStarterProvider, provideInitialViewDataProvider, factory,
                  ES_ComponentImpl.this.runnerProvider,
                  ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider,
                  ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider,
                  ReaderSdkMainActivityComponentImpl.this.smartPaymentFlowStarterProvider));
            }

            @Override
            public PaymentTakingWarningScreenRunner screenRunner() {
              return providePaymentTakingScreenRunnerProvider.get();
            }

            @Override
            public Scheduler mainScheduler() {
              // Taken straight from the static module method on every call rather than from a
              // stored provider.
              return Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler();
            }
          }

          private final class PAS_ComponentImpl implements PinAuthorizingScreen.Component {
            private Provider<PinAuthorizingScreen.Presenter> presenterProvider;

            private PAS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // DoubleCheck keeps one presenter per PAS_ComponentImpl, so every EmvProgressView
              // injected through this component shares it.
              presenterProvider = DoubleCheck.provider(PinAuthorizingScreen_Presenter_Factory.create(ES_ComponentImpl.this.runnerProvider,
                  ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
                  ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider));
            }

            @Override
            public void inject(EmvProgressView emvProgressView) {
              injectEmvProgressView(emvProgressView);
            }

            /**
             * EmvProgressView is injected by three screen components, and the presenter it gets
             * depends on which one injects it. Here it is the PIN authorizing presenter.
             */
            private EmvProgressView injectEmvProgressView(EmvProgressView instance) {
              EmvProgressView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              EmvProgressView_MembersInjector.injectBuyerLocaleOverride(instance, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
              return instance;
            }
          }

          private final class EAS_ComponentImpl implements EmvAuthorizingScreen.Component {
            private Provider<EmvAuthorizingScreen.Presenter> presenterProvider;

            private EAS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // One presenter per EAS_ComponentImpl. Unlike the PIN variant, it also takes the dip
              // screen handler.
              presenterProvider = DoubleCheck.provider(EmvAuthorizingScreen_Presenter_Factory.create(ES_ComponentImpl.this.runnerProvider,
                  ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
                  ReaderSdkMainActivityComponentImpl.this.realEmvDipScreenHandlerProvider,
                  ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider));
            }

            @Override
            public void inject(EmvProgressView emvProgressView) {
              injectEmvProgressView(emvProgressView);
            }

            /**
             * Same view type as in PAS_ComponentImpl, but it gets the EMV authorizing presenter.
             */
            private EmvProgressView injectEmvProgressView(EmvProgressView instance) {
              EmvProgressView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              EmvProgressView_MembersInjector.injectBuyerLocaleOverride(instance, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
              return instance;
            }
          }

          private final class PPS_ComponentImpl implements PreparingPaymentScreen.Component {
            private Provider<PreparingPaymentScreen.Presenter> presenterProvider;

            private PPS_ComponentImpl() {
              initialize();
            }

            private void initialize() {
              // Uses the buyer-scope realEmvPaymentStarterProvider, not the activity-level field
              // of the same name.
              presenterProvider = DoubleCheck.provider(PreparingPaymentScreen_Presenter_Factory.create(ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider,
                  ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider,
                  BuyerScopeComponentImpl.this.realEmvPaymentStarterProvider,
                  ES_ComponentImpl.this.runnerProvider,
                  ReaderSdkMainActivityComponentImpl.this.buyerAmountTextProvider));
            }

            @Override
            public void inject(EmvProgressView emvProgressView) {
              injectEmvProgressView(emvProgressView);
            }

            /**
             * Same view type again, this time given the preparing-payment presenter.
             */
            private EmvProgressView injectEmvProgressView(EmvProgressView instance) {
              EmvProgressView_MembersInjector.injectPresenter(instance, presenterProvider.get());
              EmvProgressView_MembersInjector.injectBuyerLocaleOverride(instance, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get());
              return instance;
            }
          }

          private final class RIPWS_ComponentImpl implements ReaderInPaymentWarningScreen.Component {
            private Provider<ReaderWarningPresenter> readerWarningPresenterProvider;

            private RIPWS_ComponentImpl() {
              initialize();
            }
          }
        }
      }
    }
  }
}
